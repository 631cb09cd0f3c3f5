/*
 * Wraps the entered parent lock in a request map and sends it through the repository. Each state
 * the returned flow emits is republished on uiStatusData for the screen to observe.
 */
package com.misaren.lightning.ui.pwd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.repository.ParentPwdRepository
import kotlinx.coroutines.flow.collect

class ParentPwdViewModel : BaseViewModel() {
    private val repository by lazy { ParentPwdRepository() }

    private val _uiStatusData = MutableLiveData<UiStateWithNoResult>()
    val uiStatusData: LiveData<UiStateWithNoResult> = _uiStatusData

    fun setParentLock(parentLock: String) {
        launchOnUI {
            val map = getMap(parentLock)
            repository.setParentLock(map)
                .collect {
                    // postValue hands each emission to the main thread, so the LiveData can be
                    // updated from whatever context the flow is collected on.
                    _uiStatusData.postValue(it)
                }
        }
    }

    private fun getMap(parentLock: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["parentLock"] = parentLock
        return map
    }
}
