/*
 * Forwards subscription-page requests to a lazily created SubscribeListRepository and republishes
 * what its flows emit through LiveData. Each request method (babies, user tags, tag patch) builds
 * a parameter map, collects the repository flow inside launchOnUI, and posts every emission to its
 * own private MutableLiveData, exposed read-only through a getter. The keyword, baby and bubble
 * fields are shared page state that this class does not otherwise write.
 */
package com.misaren.lightning.ui.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.MyBabyResult
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.repository.SubscribeListRepository
import com.misaren.lightning.view.bubble.BubbleDataBean

import kotlinx.coroutines.flow.collect

class SubscribePagerModel : BaseViewModel() {

    var liveDataBaby = MutableLiveData<BabyBean>()
    var bubbles = MutableLiveData<ArrayList<BubbleDataBean>>()

    private val liveDataKeyWord = MutableLiveData<String>().apply { value = "" }

    fun getLiveDataKeyWord(): MutableLiveData<String> {
        return liveDataKeyWord
    }

    /**
     * Built on first use, so a model that never requests data never creates a repository.
     */
    private val repository: SubscribeListRepository by lazy { SubscribeListRepository() }

    fun getUiBabiesData(): LiveData<MyBabiesUiModel> {
        return _uiBabiesData
    }

    private val _uiBabiesData = MutableLiveData<MyBabiesUiModel>()

    fun getMyBabies() {
        launchOnUI {
            val map = getMyBabiesMap()
            // postValue can be called off the main thread, but if several emissions are posted
            // before the main thread runs, observers receive only the latest one.
            repository.getMyBabies(map).collect {
                _uiBabiesData.postValue(it)
            }
        }
    }

    /**
     * Returns a new empty map on each call, so the request carries no extra parameters.
     */
    private fun getMyBabiesMap(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        return map
    }

    fun getUiTagsData(): LiveData<UserTagListUiModel> {
        return _uiTagsData
    }

    private val _uiTagsData = MutableLiveData<UserTagListUiModel>()

    fun getUserTags() {
        launchOnUI {
            val map = getTagListMap()
            repository.getUserTags(map).collect {
                _uiTagsData.postValue(it)
            }
        }
    }

    private fun getTagListMap(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        return map
    }

    /**
     * 重置标签
     */
    fun getResetTags(): LiveData<BaseViewModel.UiStateWithNoResult> {
        return _resetTags
    }

    private val _resetTags = MutableLiveData<BaseViewModel.UiStateWithNoResult>()

    fun patchSubscribeTag(keys: List<String>) {
        launchOnUI {
            val map = setMenuParams(keys)
            repository.patchSubscribeTag(map).collect {
                _resetTags.postValue(it)
            }
        }
    }

    /**
     * The key list is stored unchanged under "tagKeyArr", so duplicates or an empty list are sent
     * exactly as given.
     */
    private fun setMenuParams(keys: List<String>): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["tagKeyArr"] = keys
        return map
    }

    data class UserTagListUiModel constructor(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: ArrayList<TagBean>? = null
    )

    data class MyBabiesUiModel constructor(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: MyBabyResult? = null
    )
}
