/*
 * Connects the baby screens to the repository. Each public action builds a request map, collects
 * the repository flow inside launchOnUI, and posts every emitted state to that action's own
 * LiveData. The paged list is exposed separately as a Flow.
 */
package com.misaren.lightning.ui.baby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.CareBabyResult
import com.misaren.lightning.data.bean.MyBabyResult
import com.misaren.lightning.extension.UiModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class BabiesViewModel : BaseViewModel() {

    private val repository: BabiesRepository by lazy { BabiesRepository() }

    /**
     * This is a getter, so each read builds a new flow with its own cache in viewModelScope. A
     * caller should read it once and keep the result.
     */
    val pagingData: Flow<PagingData<BabyBean>>
        get() = repository.getPagingData(getMyBabiesMap()).cachedIn(viewModelScope)

    /**
     * The paged list and getMyBaby both send this empty map.
     */
    private fun getMyBabiesMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        return map
    }

    private val _uiData = MutableLiveData<UiModel<MyBabyResult>>()
    fun getUiData(): LiveData<UiModel<MyBabyResult>> = _uiData
    fun getMyBaby() {
        launchOnUI {
            repository.getMyBaby(getMyBabiesMap()).collect {
                // postValue can be called from any thread, but if several values arrive before the
                // main thread runs, observers see only the last one.
                _uiData.postValue(it)
            }
        }
    }

    private val _uiMobPushData = MutableLiveData<BaseViewModel.UiStateWithNoResult>()
    fun getUiMobPushData(): LiveData<BaseViewModel.UiStateWithNoResult> = _uiMobPushData
    fun setMobPushId(mobPushRegistrationId: String) {
        launchOnUI {
            repository.setMobPushId(setMobPushIdMap(mobPushRegistrationId)).collect {
                _uiMobPushData.postValue(it)
            }
        }
    }

    private fun setMobPushIdMap(mobPushRegistrationId: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["mobPushRegistrationId"] = mobPushRegistrationId
        return map
    }

    private val _uiCareBabyData = MutableLiveData<UiModel<CareBabyResult>>()
    fun getUiCareBabyData(): LiveData<UiModel<CareBabyResult>> = _uiCareBabyData
    fun careBaby(babyKey: String? = null, codeString: String? = null) {
        launchOnUI {
            repository.careBaby(getCareBabyMap(babyKey, codeString)).collect {
                _uiCareBabyData.postValue(it)
            }
        }
    }

    /**
     * A key is added only when isNotNullNorEmpty passes for its value, which the !! relies on.
     * careBaby() with no arguments sends an empty map, and careBaby("k") sends only babyKey.
     */
    private fun getCareBabyMap(babyKey: String?, codeString: String?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        if (babyKey.isNotNullNorEmpty()) {
            map["babyKey"] = babyKey!!
        }
        if (codeString.isNotNullNorEmpty()) {
            map["codeString"] = codeString!!
        }
        return map
    }
}
