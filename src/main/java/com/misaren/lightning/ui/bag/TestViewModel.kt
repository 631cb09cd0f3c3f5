/*
 * Holds the state of a test session and turns it into repository requests. The screen sets the
 * LiveData keys (unit, class, baby, test type), and each request map reads their current values
 * when it is built. Each repository flow is collected inside launchOnUI, and its emissions go to a
 * matching LiveData: getTestList feeds uiData, studyLog feeds uiLogData, testLog feeds uiTestData,
 * and getBabyScore feeds uiScoreData and currentScore. A repeating 120-second timer sends study
 * time only for cycles in which effectiveTime was called.
 */
package com.misaren.lightning.ui.bag

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.TestBean
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.repository.TestRepository

import kotlinx.coroutines.flow.collect

class TestViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is created on the first request rather than with the ViewModel.
     */
    private val repository by lazy { TestRepository() }

    //当前查看的单元key
    val unitKey = MutableLiveData<String>().also {
        it.value = ""
    }

    val classKey = MutableLiveData<String>().also {
        it.value = ""
    }

    //当前的宝宝
    val babyKey = MutableLiveData<String>().also {
        it.value = ""
    }

    //1专属2随机3全部4易错题5复习题
    val testType = MutableLiveData<Int>().also {
        it.value = 3
    }

    //进入测试页面时，该单元的正确数。如果为全部单元，则为该程度练习正确数
    val rightNum = MutableLiveData<Int>().also {
        it.value = 0
    }

    //进入测试页面时，该单元的完成数。如果为全部单元，则为该单元练习完成数
    val finishedNum = MutableLiveData<Int>().also {
        it.value = 0
    }

    //开始测试时间，毫秒
    val startTestTime = MutableLiveData<Long>().also {
        it.value = 0L
    }
    //当前位置
    var readPosition = 0

    //选项个数
    var testOptionNum: Int = 2

    //指定当前实体位数据分页
    var curPage = 1

    //每页显示的数据个数
    var perPage = 1000

    /**
     * Emitted to uiData by getTestList; with the defaults it shows no loading, an empty error and
     * no list.
     */
    data class ListUiModel(
        val showLoading: Boolean = false,
        val showError: String? = "",
        val showSuccess: ArrayList<TestBean>? = null
    )

    private val _uiScoreData = MutableLiveData<UiModel<Int>>()
    val uiScoreData: LiveData<UiModel<Int>> get() = _uiScoreData

    //当前积分
    var currentScore = MutableLiveData<Int>().also {
        // Stays -1 until getBabyScore first sets it from a score result.
        it.value = -1
    }
    //数据列表
    val list = ArrayList<TestBean>()

    //主数据模型
    private val _uiData = MutableLiveData<ListUiModel>()
    val uiData: LiveData<ListUiModel> get() = _uiData

    //练习提交日志模型
    private val _uiLogData = MutableLiveData<UiStateWithNoResult>()
    val uiLogData: LiveData<UiStateWithNoResult> get() = _uiLogData

    //测试提交日志模型
    private val _uiTestData = MutableLiveData<UiStateWithNoResult>()
    val uiTestData: LiveData<UiStateWithNoResult> get() = _uiTestData

    //当前页面类
    var data = MutableLiveData<ClassDetailBean>()

    /**
     * 是否已达到一分钟时长，true达到
     */
    val isEffectiveTime = MutableLiveData<Boolean>().also {
        it.value = false
    }

    /**
     * 上次提交学习时长时间点
     */
    val lastCommitTime = MutableLiveData<Long>().also {
        it.value = 0L
    }

    /**
     * Lazy and not started here; nothing counts until start() is called on it.
     */
    val timerStudyTime: CountDownTimer by lazy {
        // Runs 120000 ms per cycle with a tick every 60000 ms; onTick only logs the remaining
        // time.
        object : CountDownTimer(120000, 60000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("CountDownTimer", "time=$millisUntilFinished")
            }

            /**
             * If effectiveTime ran during this cycle, study time is sent. The flag is then cleared
             * and the timer restarted, so each 120 s cycle needs its own effectiveTime call to be
             * counted.
             */
            override fun onFinish() {
                if (isEffectiveTime.value == true) {//达到一分钟
                    commitStudyTime()//提交学习时长
                }
                isEffectiveTime.value = false
                cancel()
                start()
            }
        }
    }

    //region 本地测试
    /**
     * 数据
     */
    fun getTestList() {
        launchOnUI {
            // Every emission of the flow is posted, so observers may see loading, then success or
            // error, in turn.
            repository.getTestList(getParams()).collect {
                _uiData.postValue(it)
            }
        }
    }

    /**
     * 练习提交
     * @param answerRight Boolean
     */
    fun studyLog(answerRight: Boolean) {
        launchOnUI {
            repository.studyLog(getStudyLogParams(answerRight)).collect {
                _uiLogData.postValue(it)
            }
        }
    }

    /**
     * 数据请求参数
     * @return HashMap<String, Any?>
     */
    private fun getParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("unitKey", unitKey.value)
            put("babyKey", babyKey.value)
            put("testType", testType.value)
            // Asks for up to perPage (1000) items of page curPage.
            put("limit", perPage)
            put("page", curPage)
        }
    }

    /**
     * 练习提交参数
     * @param answerRight Boolean
     * @return HashMap<String, Any?>
     */
    private fun getStudyLogParams(answerRight: Boolean): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("babyKey", babyKey.value)
            // Reads the item at readPosition, so list must hold that index before studyLog is
            // called, or this throws.
            put("cardKey", list[readPosition]._key)
            put("eventType", "test")
            put("answerRight", answerRight)
        }
    }

    /**
     * 测试提交日志
     * @param endTime Long
     * @param correctRate Double
     */
    fun testLog(endTime: Long, correctRate: Double) {
        launchOnUI {
            repository.testLog(getTestLogParams(endTime, correctRate)).collect {
                _uiTestData.postValue(it)
            }
        }
    }

    /**
     * 测试提交日志参数
     * @param endTime Long
     * @param correctRate Double
     * @return HashMap<String, Any?>
     */
    private fun getTestLogParams(endTime: Long, correctRate: Double): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("babyKey", babyKey.value)
            put("unitKey", unitKey.value)
            // Sends 0 if startTestTime was never set.
            put("startTime", startTestTime.value)
            put("endTime", endTime)
            put("correctRate", correctRate)
        }
    }

    //endregion 本地测试

    //region 成绩获取
    fun getBabyScore() {
        launchOnUI {
            repository.getBabyScore(getScoreParams()).collect {
                // showSuccess is copied into currentScore with a direct set, while the same model
                // is posted to uiScoreData.
                currentScore.value = it.showSuccess
                _uiScoreData.postValue(it)
            }
        }
    }

    private fun getScoreParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("classKey", classKey.value)
            put("babyKey", babyKey.value)
        }
    }
    //endregion 成绩获取

    fun effectiveTime() {
        // Marks the current timer cycle as active; onFinish reads this flag and then clears it.
        isEffectiveTime.value = true
    }

    /**
     * 提交学习时长
     */
    fun commitStudyTime() {
        launchOnUI {
            // The result is discarded; the empty collect only runs the flow so the request is
            // made.
            repository.studyTime(getStudyTimeMap())
                .collect {
                }
        }
    }

    private fun getStudyTimeMap(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("classKey", classKey.value)
            put("babyKey", babyKey.value)
            put("unitKey", unitKey.value)
            // Fixed at 120, matching one 120000 ms timer cycle, whatever time actually passed.
            put("time", 120)
        }
    }

}
