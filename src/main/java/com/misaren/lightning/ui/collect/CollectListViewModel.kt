/*
 * Backs a card list and card detail screen by building request maps from the current baby key,
 * class key, card key and UI type, then passing them to BagRepository. Each action's result flow
 * is collected inside launchOnUI and posted to its own LiveData for the view to observe. The
 * paging flows are cached in viewModelScope. A repeating two-minute timer sends study time only
 * for periods that were marked active through effectiveTime(). Each finished period clears that
 * mark, so the view has to mark every period again.
 */
package com.misaren.lightning.ui.collect

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.utils.DateTimeUtils
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.CollectedCardBean
import com.misaren.lightning.repository.BagRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class CollectListViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository exists only once an action or paging call first uses it.
     */
    private val repository by lazy {
        BagRepository()
    }

    companion object {
        const val UI_TYPE_LIST = 1 //卡片列表

        const val UI_TYPE_FOLLOW = 2 //跟拍卡片详情

        const val UI_TYPE_FLASH = 3 //闪记卡片详情
    }

    //宝宝
    val babyKey: MutableLiveData<String> =
        MutableLiveData<String>().apply { value = CacheUtil.currentBaby().babyKey }

    //宝宝班级
    var classKey = MutableLiveData<String>()

    //UIType
    var uiType: Int = UI_TYPE_LIST

    //卡片key
    var cardKey = ""

    /**
     * Starts at -1 until the view sets a position.
     */
    var currentPosition = MutableLiveData<Int>().apply { value = -1 }

    var data = MutableLiveData<ClassDetailBean>()

    private val _uiLogData = MutableLiveData<UiStateWithNoResult>()
    val uiLogData: LiveData<UiStateWithNoResult> get() = _uiLogData

    private val _uiSortChange = MutableLiveData<UiStateWithNoResult>()
    val uiSortChange: LiveData<UiStateWithNoResult> get() = _uiSortChange

    /**
     * The request is built from babyKey and uiType as they are when the call is made, and every
     * state the repository emits is posted to uiLogData.
     */
    fun studyLogFromList(cardKey: String) = launchOnUI {
        repository.studyLog(
            getStudyLogMap(cardKey)
        ).collect {
            _uiLogData.postValue(it)
        }
    }


    private val _uiLogSetSetData = MutableLiveData<UiStateWithNoResult>()
    val uiLogSetSetData: LiveData<UiStateWithNoResult> get() = _uiLogSetSetData

    private fun getStudyLogMap(cardKey: String): HashMap<String, Any?> {
        val jsonObject = HashMap<String, Any?>()
        jsonObject["babyKey"] = babyKey.value
        // The card key is left out of the map when it is empty, so the log is sent without a card.
        if (cardKey.isNotNullNorEmpty())
            jsonObject["cardKey"] = cardKey
        // Only follow-up details send "followUp"; both the list and flash detail types fall
        // through to "click".
        if (UI_TYPE_FOLLOW == uiType) {
            jsonObject["eventType"] = "followUp"
        } else {
            jsonObject["eventType"] = "click"
        }
        return jsonObject
    }


    private val _uiCollectCard = MutableLiveData<UiStateWithNoResult>()
    val uiCollectCard: LiveData<UiStateWithNoResult> get() = _uiCollectCard

    private val _uiCancelCollectCard = MutableLiveData<UiStateWithNoResult>()
    val uiCancelCollectCard: LiveData<UiStateWithNoResult> get() = _uiCancelCollectCard

    fun collectCard() = launchOnUI {
        repository.collectCard(getCollectCardMap()).collect {
            _uiCollectCard.postValue(it)
        }
    }

    fun cancelCollectCard() = launchOnUI {
        repository.cancelCollectCard(getCollectCardMap()).collect {
            _uiCancelCollectCard.postValue(it)
        }
    }

    /**
     * Reads the cardKey field, not a parameter, and includes it even when empty, so cardKey must
     * be set before collectCard or cancelCollectCard.
     */
    private fun getCollectCardMap(): HashMap<String, Any?> {
        val jsonObject = HashMap<String, Any?>()
        jsonObject["babyKey"] = babyKey.value
        jsonObject["cardKey"] = cardKey
        return jsonObject
    }

    /**
     * Each call builds a new flow from the parameters at that moment, so a later classKey change
     * needs a fresh call; cachedIn shares loaded pages between collectors while the ViewModel
     * lives.
     */
    fun getPagingCollectedData(): Flow<PagingData<CollectedCardBean>> {
        return repository.getPagingCollectedData(getListParams())
            .cachedIn(viewModelScope)
    }

    fun getPagingLatelydData(): Flow<PagingData<CollectedCardBean>> {
        return repository.getPagingLatelyData(getListParams())
            .cachedIn(viewModelScope)
    }

    private fun getListParams(): HashMap<String, Any?> {
        val jsonObject = HashMap<String, Any?>()
        jsonObject["babyKey"] = babyKey.value
        // classKey is sent only when it is neither null nor empty.
        if (classKey.value.isNotNullNorEmpty())
            jsonObject["classKey"] = classKey.value
        return jsonObject
    }

    /**
     * 当前计时周期是否有效
     */
    val isEffectiveTime: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = true
    }

    val lastCommitTime: MutableLiveData<Long> = MutableLiveData<Long>().apply {
        value = 0
    }

    //标记当前计时周期为有效
    fun effectiveTime() {
        isEffectiveTime.value = true
    }

    /**
     * 计时器
     */
    val timerStudyTime by lazy {
        // Runs for 120000 ms with a tick every 60000 ms, and onTick only logs.
        object : CountDownTimer(2 * 60 * 1000L, 60 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("CountDownTimer", "time=${millisUntilFinished}")
            }

            /**
             * If effectiveTime() was called during the first period, that finish commits; if it is
             * not called again during the second period, the second finish skips committing.
             */
            override fun onFinish() {
                if (isEffectiveTime.value == true) {
                    lastCommitTime.value = DateTimeUtils.currentTimeMillis()
                    commitStudyTime()
                }
                isEffectiveTime.value = false
                // The timer restarts itself after every finish, so it keeps looping until it is
                // cancelled from outside.
                cancel()
                start()
            }
        }
    }

    /**
     * The emitted results are collected and ignored.
     */
    fun commitStudyTime() = launchOnUI {
        repository.studyTime(getStudyTimeMap()).collect {
            //结果不处理
        }
    }

    private fun getStudyTimeMap(): HashMap<String, Any?> {
        val jsonObject = HashMap<String, Any?>()
        jsonObject["classKey"] = classKey.value
        jsonObject["babyKey"] = babyKey.value

        // 120 seconds, the same as the timer's 2 * 60 * 1000 ms period.
        jsonObject["time"] = 2 * 60

        return jsonObject
    }
}
