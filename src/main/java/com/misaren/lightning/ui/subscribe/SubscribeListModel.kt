/*
 * Turns screen actions into request parameter maps, runs the matching SubscribeListRepository flow
 * inside launchOnUI, and posts every emitted state to a private MutableLiveData that is exposed
 * only as read-only LiveData. Each public action writes to its own LiveData, except the two batch
 * actions, which share one. The list and search maps read curPage, so callers set the page before
 * requesting. getList with type 5 also reads liveDataTag, which must already hold a TagBean.
 */
package com.misaren.lightning.ui.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.data.bean.BabyOfCollectResult
import com.misaren.lightning.data.bean.SubscribeClassBean
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.extension.UiListModel
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.SubscribeListRepository
import kotlinx.coroutines.flow.collect

class SubscribeListModel : BaseViewModel() {

    /**
     * Read by getListMap and getSearchMap when building a request; nothing in this class changes
     * it, so paging is driven from outside.
     */
    var curPage = 1
    var perPage = 10
    var curPosition = -1
    /**
     * getListMap casts its value to TagBean for type 5 requests, so a null value at that point
     * throws instead of sending a request.
     */
    var liveDataTag = MutableLiveData<TagBean>()
    var liveDataType = MutableLiveData<Int>().apply { value = 0 }
    val isAll = MutableLiveData<Boolean>().apply { value = false }

    private val repository by lazy { SubscribeListRepository() }

    private val _uiSearchData = MutableLiveData<SubscribeListUiModel>()
    val uiSearchData: LiveData<SubscribeListUiModel>
        get() = _uiSearchData

    private val _uiListData = MutableLiveData<SubscribeListUiModel>()
    val uiListData: LiveData<SubscribeListUiModel>
        get() = _uiListData

    private val _uiBabyListData = MutableLiveData<UiModel<BabyOfCollectResult>>()
    val uiBabyListData: LiveData<UiModel<BabyOfCollectResult>>
        get() = _uiBabyListData

    private val _uiCollectData = MutableLiveData<UiStateWithNoResult>()
    val uiCollectData: LiveData<UiStateWithNoResult>
        get() = _uiCollectData

    private val _uiCancelCollectData = MutableLiveData<UiStateWithNoResult>()
    val uiCancelCollectData: LiveData<UiStateWithNoResult>
        get() = _uiCancelCollectData

    private val _uiPassData = MutableLiveData<UiStateWithNoResult>()
    val uiPassData: LiveData<UiStateWithNoResult>
        get() = _uiPassData

    private val _uiRefuseData = MutableLiveData<UiStateWithNoResult>()
    val uiRefuseData: LiveData<UiStateWithNoResult>
        get() = _uiRefuseData

    private val _uiAllCollectData = MutableLiveData<UiListModel<BabyOfCollectBean>>()
    val uiAllCollectData: LiveData<UiListModel<BabyOfCollectBean>>
        get() = _uiAllCollectData

    fun getCanCollectBabyList(classKey: String) {
        launchOnUI {
            repository.getCanCollectBabies(getCanCollectBabiesMap(classKey)).collect {
                // postValue can be called from any thread, but if several states are posted before
                // the main thread runs, observers receive only the last one.
                _uiBabyListData.postValue(it)
            }
        }
    }

    private fun getCanCollectBabiesMap(classKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey
        return map
    }

    fun getList(babyKey: String, type: Int) {
        launchOnUI {
            repository.getList(getListMap(babyKey, type)).collect {
                _uiListData.postValue(it)
            }
        }
    }

    private fun getListMap(babyKey: String, type: Int): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["type"] = type
        // An empty babyKey is left out of the request entirely, so getList("", 3) sends only type,
        // page and limit.
        if (babyKey.isNotNullNorEmpty()) {
            map["babyKey"] = babyKey
        }
        // type 5 lists by the selected tag
        if (type == 5) {
            map["tagKey"] = (liveDataTag.value as TagBean)._key
        }
        map["page"] = curPage
        // The page size is fixed at 50 here and does not come from perPage.
        map["limit"] = 50
        return map
    }

    fun search(babyKey: String, keyWord: String) {
        launchOnUI {
            repository.search(getSearchMap(babyKey, keyWord)).collect {
                _uiSearchData.postValue(it)
            }
        }
    }

    private fun getSearchMap(babyKey: String, keyWord: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["keyWord"] = keyWord
        // Unlike getListMap, babyKey is always sent here, even when it is empty.
        map["babyKey"] = babyKey
        map["page"] = curPage
        // Search requests 150 items per page, three times the list size.
        map["limit"] = 150
        return map
    }

    fun collectClass(babyKey: String, classKey: String) {
        launchOnUI {
            repository.collectClass(getCollectMap(babyKey, classKey)).collect {
                _uiCollectData.postValue(it)
            }
        }
    }

    private fun getCollectMap(babyKey: String, classKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey
        map["classKey"] = classKey
        return map
    }

    fun cancelCollectClass(babyKey: String, classKey: String) {
        launchOnUI {
            repository.cancelCollectClass(getCancelMap(babyKey, classKey)).collect {
                _uiCancelCollectData.postValue(it)
            }
        }
    }

    private fun getCancelMap(babyKey: String, classKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey
        map["classKey"] = classKey
        return map
    }

    fun refuseClass(babyKey: String, classKey: String) {
        launchOnUI {
            // Refusal and approval use the same vertifyClass call and differ only in the status
            // value, 2 here. Their results go to separate LiveData objects, so observers can tell
            // which outcome arrived.
            repository.vertifyClass(vertifyClassMap(2, babyKey, classKey)).collect {
                _uiRefuseData.postValue(it)
            }
        }
    }

    fun passClass(babyKey: String, classKey: String) {
        launchOnUI {
            // Status 1 marks the class as passed.
            repository.vertifyClass(vertifyClassMap(1, babyKey, classKey)).collect {
                _uiPassData.postValue(it)
            }
        }
    }

    private fun vertifyClassMap(status: Int, babyKey: String, classKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey
        // The key is spelled vertifyStatus, so it must stay that way to match what the request
        // expects.
        map["vertifyStatus"] = status
        map["classKey"] = classKey
        return map
    }

    fun collectBatch(classKey: String) {
        launchOnUI {
            repository.collectBatch(getCollectBatchMap(classKey)).collect {
                // Batch collect and batch cancel both post to _uiAllCollectData, so an observer
                // cannot tell from the value which of the two produced it.
                _uiAllCollectData.postValue(it)
            }
        }
    }

    fun cancelCollectBatch(classKey: String) {
        launchOnUI {
            repository.cancelCollectBatch(getCollectBatchMap(classKey)).collect {
                _uiAllCollectData.postValue(it)
            }
        }
    }

    /**
     * Used by both batch calls, so the two requests differ only in which repository method
     * receives the map.
     */
    private fun getCollectBatchMap(classKey: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["classKey"] = classKey
        return map
    }

    /**
     * State for the list and search results. showError defaults to an empty string rather than
     * null, so a check that only looks for null treats a fresh model as having an error value.
     * showSuccess is null until results arrive.
     */
    data class SubscribeListUiModel(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: ArrayList<SubscribeClassBean>? = null
    )

}
