/*
 * Loads a baby's scan code and draws QR bitmaps. getBabyScanCode wraps the key in a one-entry map,
 * collects the repository's flow inside launchOnUI and posts each emitted UiModel to _uiData,
 * which callers observe read-only through uiData. createQRCode is a separate suspend call.
 */
package com.misaren.lightning.ui.scan

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.king.zxing.util.CodeUtils
import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.MyBabiesRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class ScanCodeViewModel : BaseViewModel() {
    private val _uiData = MutableLiveData<UiModel<String>>()
    val uiData: LiveData<UiModel<String>> = _uiData

    private val repository by lazy { MyBabiesRepository() }

    fun getBabyScanCode(babyKey: String) {
        launchOnUI {
            val params = getParasMap(babyKey)
            repository.getBabyScanCode(params).collect {
                // postValue works from any thread, and each emission replaces the last, so
                // observers may see only the latest value.
                _uiData.postValue(it)
            }
        }
    }

    private fun getParasMap(babyKey: String): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["babyKey"] = babyKey
        return hashMap
    }

    /**
     * The bitmap is built on Dispatchers.IO so main-thread callers are not blocked; the result can
     * be null.
     */
    suspend fun createQRCode(content: String, codeColor: Int): Bitmap? {
        return withContext(Dispatchers.IO) {
          CodeUtils.createQRCode(
                content,
                600,
                null,
                codeColor
            )
        }
    }
}
