/*
 * Holds the state for a card detail screen and loads that card's detail through BagRepository. The
 * card is picked by cardKey, which callers set before calling getCardDetail, and by babyKey, which
 * comes from the cached current baby. Each UiState the repository flow emits is posted to the
 * private _uiDetailResult and read through uiDetailResult. The screen's config and data maps are
 * exposed as LiveData for the UI to fill and observe.
 */
package com.misaren.lightning.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.CardDetailResult
import com.misaren.lightning.repository.BagRepository
import kotlinx.coroutines.flow.collect

class DetailViewModel : BaseViewModel() {

    companion object {
        const val FROM_STUDY = 0 //学习轨迹
        const val FROM_COLLECTED = 2 // 我的收藏
        const val FROM_LATELY = 3 // 最近动态

        const val UI_TYPE_LIST = 1
        const val UI_TYPE_FOLLOW = 2
        const val UI_TYPE_FLASH = 3
    }

    private val repository by lazy { BagRepository() }
    /**
     * Starts at FROM_STUDY until a caller sets a different FROM_* value.
     */
    var fromType = MutableLiveData<Int>().apply { value = FROM_STUDY }
    /**
     * Read once when the view model is built, so a later change of the cached baby is not picked
     * up here.
     */
    val babyKey = MutableLiveData<String>().apply {
        value = CacheUtil.currentBaby().babyKey
    }

    //展示字段配置
    val fieldConfig = MutableLiveData<LinkedHashMap<String, LinkedHashMap<String, String>>>()

    //单页版式
    val singlePageConfig = MutableLiveData<List<LinkedHashMap<String, LinkedHashMap<String, Any>>>>()

    var datas = MutableLiveData<HashMap<String, Any?>>()

    var cardKey = MutableLiveData<String>()

    private val _uiDetailResult =
        MutableLiveData<UiState<CardDetailResult>>()
    val uiDetailResult: LiveData<UiState<CardDetailResult>>
        get() = _uiDetailResult

    /**
     * Runs in launchOnUI and posts every emitted state, so observers can see each state of one
     * request in order.
     */
    fun getCardDetail() {
        launchOnUI {
            repository.getCardDetail(getDetailMap()).collect {
                _uiDetailResult.postValue(it)
            }
        }
    }

    /**
     * Takes the current LiveData values at call time, so a cardKey that was never set is sent as a
     * null "cardKey" entry.
     */
    private fun getDetailMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>().apply {
            put("babyKey", babyKey.value)
            put("cardKey", cardKey.value)
        }
        return map
    }

}
