/*
 * Holds the wallpaper screen state. getWallPaper starts a coroutine through launchOnUI and queries
 * the repository with fixed parameters. Each emitted list model is posted to a private LiveData,
 * which observers read through the read-only themeData.
 */
package com.misaren.lightning.ui.role

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import com.misaren.lightning.repository.BagRepository

import kotlinx.coroutines.flow.collect

class WallPaperViewModel : BaseViewModel() {
    private val repository by lazy { BagRepository() }
    val mBgContent = MutableLiveData("")
    val isDark = MutableLiveData(1)

    private val _themeData = MutableLiveData<UiListModel<WallPaperBean>>()
    val themeData: LiveData<UiListModel<WallPaperBean>>
        get() = _themeData

    fun getWallPaper() {
        launchOnUI {
            repository.queryWallPaper(getThemeParams()).collect {
                _themeData.postValue(it)
            }
        }
    }

    /**
     * Builds a fresh map on each call, so every query carries only the style entry set to web.
     */
    private fun getThemeParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["style"] = "web"
        return params
    }
}
