/*
 * Loads a baby's study log through HistoryRepository and publishes each emitted LogUiModel as
 * LiveData for the history screen. The request always carries the babyKey of the BabyBean stored
 * in Hawk under "baby". It adds classKey only when liveDataClassKey holds a non-empty value, so
 * callers set that value before getBabyStudyLog to narrow the log to one class.
 */
package com.misaren.lightning.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.StudyLogResult
import com.misaren.lightning.repository.HistoryRepository
import kotlinx.coroutines.flow.collect

class HistoryViewModel : BaseViewModel() {

    private val repository: HistoryRepository by lazy { HistoryRepository() }

    var liveDataClassKey: MutableLiveData<String?> = MutableLiveData()
    var liveDataClassName: MutableLiveData<String?> = MutableLiveData()

    internal val _uiStudyLogData = MutableLiveData<LogUiModel>()
    val uiStudyLogData: LiveData<LogUiModel> get() = _uiStudyLogData

    fun getBabyStudyLog() {
        launchOnUI {
            // postValue may merge rapid emissions, so observers can see only the latest.
            repository.studyLog(getBabyStudyLogMap()).collect { _uiStudyLogData.postValue(it) }
        }
    }

    private fun getBabyStudyLogMap(): HashMap<String, Any?> {
        val babyBean: BabyBean = Hawk.get("baby")
        val babyKey = babyBean.babyKey

        val map = HashMap<String, Any?>()
        map["babyKey"] = babyKey
        if (liveDataClassKey.value.isNotNullNorEmpty()) map["classKey"] = liveDataClassKey.value
        return map
    }

    /**
     * One state object carries loading, error text and result together in each emission.
     */
    data class LogUiModel(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: StudyLogResult? = null
    )
}
