/*
 * Runs a spoken card quiz for one study unit. The intent supplies the unit, class and baby keys,
 * and each list loaded by the view model is shuffled before the header and the first question are
 * shown. Each question appears as a left item with its name read aloud. Tapping an answer adds a
 * right item, plays a sound, updates score and rate in the toolbar, and asks the next question.
 * The toolbar rate is later parsed to upload the test log, and a gesture detector marks effective
 * study time that onDestroy reports over EventBus.
 */
package com.misaren.lightning.ui.bag

import android.Manifest
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.playMusic
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.tagToInt
import com.misaren.base.extensions.visible
import com.misaren.base.utils.DateTimeUtils
import com.misaren.base.view.recyclerview.itemDecoration.SpacesItemDecoration
import com.misaren.base.view.recyclerview.pageview.PageLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.control.TtsManager
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.OptionArr
import com.misaren.lightning.data.bean.TestBean
import com.misaren.lightning.data.bean.UnitArr
import com.misaren.lightning.data.event.CommitStudyTimeEvent
import com.misaren.lightning.databinding.ActivityCardTestBinding
import com.misaren.lightning.databinding.ToolbarCardTestBinding
import com.misaren.lightning.ui.item.TestHeadItem
import com.misaren.lightning.ui.item.TestLeftItem
import com.misaren.lightning.ui.item.TestRightItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import java.util.ArrayList

class CardTestActivity : BaseActivity<ActivityCardTestBinding>(), View.OnClickListener, PageLoadListener,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    private lateinit var tbBinding: ToolbarCardTestBinding
    private val viewModel: TestViewModel by viewModels()
    /**
     * 测试内容
     */
    private val mAdapter: FlexibleAdapter<AbstractFlexibleItem<*>> by lazy {
        FlexibleAdapter(ArrayList(), this)
    }

    /**
     * 复习单元
     */
    private lateinit var unit: UnitArr

    /**
     * Set by the toolbar back button and the back key. While it is true, a successful test-log
     * upload finishes the activity, and postTestLog finishes at once when there is no rate to
     * upload.
     */
    private var afterToFinish = false

    /**
     * Requested in initView. onPermissionsGranted finishes the activity if any of these is still
     * missing.
     */
    private val permissionSpeech = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    override fun layoutId(): Int = R.layout.activity_card_test

    /**
     * Reads unit, so initIntent must have assigned it before this runs or the lateinit access
     * throws. The back arrow sends the test log instead of finishing directly, and finishing
     * follows from the upload result.
     */
    override fun initToolbar() {
        super.initToolbar()
        toolbar?.let {
            val view = it.initViewStub(R.layout.toolbar_card_test)
            view?.let { v ->
                tbBinding = DataBindingUtil.bind(v)!!
                tbBinding.tvTitle.text = unit.name
                tbBinding.tvTotal.text = unit.cardNum.toString()
                tbBinding.tvBack.setOnClickListener {
                    afterToFinish = true
                    postTestLog()
                }
            }
        }
    }

    override fun initView() {
        initSpeechPermission()
        binding.tvAnswerOne.isSelected = true
        binding.tvAnswerTwo.isSelected = false
        binding.tvAnswerThree.isSelected = false
        binding.tvAnswerThree.gone()
        // The third answer button stays gone unless the class allows at least three options.
        // addLeftItem makes the same check before reading optionArr[2].
        if (3 <= viewModel.testOptionNum)
            binding.tvAnswerThree.visible()
        binding.pageView.with()
            .itemDecoration(SpacesItemDecoration(1, resources.getDimensionPixelSize(R.dimen.padding_h), false))
            .isPaging(false)
            .loadListener(this)
            .adapter(mAdapter)
            .enable(false)
            .init()
    }

    /**
     * Releases the shared text-to-speech instance on top of the base finish, so finishing through
     * this method also stops speech.
     */
    override fun thisFinish() {
        super.thisFinish()
        TtsManager.getInstance().release()
    }

    override fun initListener() {
        // Starts the view model's study timer, which onDestroy cancels.
        viewModel.timerStudyTime.start()
        binding.tvAnswerOne.setOnClickListener(this)
        binding.tvAnswerTwo.setOnClickListener(this)
        binding.tvAnswerThree.setOnClickListener(this)
    }

    override fun initIntent() {
        mDetector = GestureDetector(this, this)
        // The class bean is optional. Without it, classKey and testOptionNum keep whatever values
        // the view model already holds.
        val data = intent.getSerializableExtra("data") as? ClassDetailBean
        data?.let {
            viewModel.classKey.value = it._key
            viewModel.testOptionNum = it.testOptionNum
        }
        // The unit extra is cast without a null check, so a missing or mistyped extra throws here.
        unit = intent?.getSerializableExtra("unit") as UnitArr
        viewModel.unitKey.value = unit.unitKey
        viewModel.babyKey.value = intent?.getStringExtra("baby_key")
        viewModel.testType.value = 3
        viewModel.startTestTime.value = System.currentTimeMillis()
        Log.e(TAG, "startTestTime=${viewModel.startTestTime.value}")
    }

    override fun initData() {
        viewModel.getBabyScore()
        viewModel.getTestList()
    }

    override fun startObserve() {
        super.startObserve()
        // On each loaded list, the view model list is replaced and shuffled, so question order
        // differs per load, and then the header and first question are added.
        viewModel.uiData.observe(this, { uiState ->
            uiState.showSuccess?.let { showSuccess ->
                viewModel.list.let {
                    it.clear()
                    it.addAll(showSuccess)
                    it.shuffle()
                }
                addHeader()
                addLeftItem()
            }
        })
        viewModel.uiScoreData.observe(this, { uiState ->
            if (uiState.showLoading) {
                showProgressHub()
            }
            uiState.showSuccess?.let {
                closeProgressHub()
                tbBinding.tvScore.text = it.toString()
            }
            uiState.showError?.let {
                closeProgressHub()
                it.showToast()
            }
        })
        // Reflects the test-log upload. A success finishes the activity only when afterToFinish
        // was set by a back request, so the upload made after the last question keeps the screen
        // open.
        viewModel.uiTestData.observe(this, { uiState ->
            if (uiState.isLoading()) {
                showProgressHub()
            }
            val success = uiState.isSuccess()
            closeProgressHub()
            if (success && afterToFinish) {
                thisFinish()
            }
            uiState.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_answer_one, R.id.tv_answer_two, R.id.tv_answer_three -> {
                // The button's tag, read as an int, becomes the option index that addRightItem
                // uses in the current question's optionArr.
                val tag = v.tagToInt()
                addRightItem(tag)
            }
        }
    }

    /**
     * Tapping a question item reads its name aloud again. Other item types are ignored.
     */
    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        when (val item = adapter.getItem(position)) {
            is TestLeftItem -> {
                TtsManager.getInstance().playText(item.data.name)
            }
        }
    }

    private fun addHeader() {
        binding.pageView.addHeaderView(TestHeadItem())
        TtsManager.getInstance().playText(getString(R.string.test_start1))
    }

    private fun addLeftItem() {
        lifecycleScope.launch {
            // The first question waits 2000 ms after the header prompt starts speaking. Later ones
            // wait 1000 ms after the answer was shown.
            delay(if (viewModel.readPosition == 0) 2000 else 1000)
            // Once readPosition reaches the list size, the result is uploaded and a completion
            // phrase is spoken instead of adding a question. With an empty list, this happens on
            // the first call.
            if (viewModel.readPosition >= viewModel.list.size) {
                postTestLog()
                TtsManager.getInstance().playText("您已全部答完")
                return@launch
            }
            val bean = viewModel.list[viewModel.readPosition]
            binding.pageView.addItem(createLeftItem(bean))
            mAdapter.smoothScrollToPosition(mAdapter.itemCount)
            // Each question needs at least two options, or three when testOptionNum is 3 or more;
            // otherwise these indexes throw.
            binding.tvAnswerOne.text = bean.optionArr[0].option
            binding.tvAnswerTwo.text = bean.optionArr[1].option
            if (3 <= viewModel.testOptionNum) {
                binding.tvAnswerThree.text = bean.optionArr[2].option
            }
            TtsManager.getInstance().playText(CardConfig.filterSpecial(bean.name, "name"))
            // The answer bar becomes visible with the first question, and the buttons are
            // re-enabled for the next tap.
            if (binding.bottom.visibility == View.INVISIBLE)
                binding.bottom.visible()
            binding.tvAnswerOne.isEnabled = true
            binding.tvAnswerTwo.isEnabled = true
            binding.tvAnswerThree.isEnabled = true
        }
    }

    private fun addRightItem(tag: Int) {
        lifecycleScope.launch {
            // All answer buttons are disabled first, so a second tap cannot add another answer
            // before the next question is shown.
            binding.tvAnswerOne.isEnabled = false
            binding.tvAnswerTwo.isEnabled = false
            binding.tvAnswerThree.isEnabled = false
            delay(500)
            // Still refers to the question currently shown, because readPosition changes only in
            // changeScore below.
            val arr = viewModel.list[viewModel.readPosition].optionArr[tag]
            // The last adapter item is the question just asked, and it is marked right or wrong
            // from the chosen option.
            val item: IFlexible<*>? = mAdapter.getItem(mAdapter.itemCount - 1)
            val left = item as? TestLeftItem
            left?.isAnswerRight = arr.isRight
            binding.pageView.addItem(createRightItem(arr))
            mAdapter.smoothScrollToPosition(mAdapter.itemCount)
            playMusic(if (arr.isRight) "answer_right.mp3" else "answer_error.mp3")
            // Every question item after position 0 is set to show its answer and is redrawn.
            for (i in 1 until mAdapter.itemCount) {
                if (mAdapter.getItem(i) is TestLeftItem) {
                    (mAdapter.getItem(i) as TestLeftItem).showAnswer = true
                    mAdapter.notifyItemChanged(i)
                }
            }
            // Records the answer in the view model, then updates the toolbar and schedules the
            // next question.
            viewModel.studyLog(arr.isRight)
            changeScore(arr.isRight)
            addLeftItem()
        }
    }

    /**
     * rightNum, currentScore and finishedNum must already hold values, since they are read with
     * !!.
     */
    private fun changeScore(isAnswerRight: Boolean) {
        if (isAnswerRight) {
            viewModel.rightNum.value = viewModel.rightNum.value!! + 1
            viewModel.currentScore.value = viewModel.currentScore.value!! + 1
            tbBinding.tvScore.text = viewModel.currentScore.value.toString()
            // Only a right answer advances readPosition. After a wrong answer, addLeftItem asks
            // the same question again, and finishedNum grows while readPosition does not.
            viewModel.readPosition++
        }
        // Shows the count of right answers over the unit's card count, for example "3/20".
        tbBinding.tvTotal.text = "${viewModel.readPosition}/${unit.cardNum}"
        viewModel.finishedNum.value = viewModel.finishedNum.value!! + 1
        if (viewModel.finishedNum.value != 0) {
            // The rate uses integer division: with 2 right out of 3 finished, 200 / 3 gives "66%",
            // which postTestLog reads back as 0.66.
            tbBinding.tvRate.text =
                ((viewModel.rightNum.value!! * 100) / viewModel.finishedNum.value!!).toString() + "%"
        } else
            tbBinding.tvRate.text = "0%"
    }

    private fun createLeftItem(data: TestBean): AbstractFlexibleItem<*> {
        return TestLeftItem(data)
    }

    private fun createRightItem(data: OptionArr): AbstractFlexibleItem<*> {
        return TestRightItem(data)
    }

    /**
     * If any listed permission is still missing after a grant callback, it is requested again and
     * the activity finishes.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (!EasyPermissions.hasPermissions(this, *permissionSpeech)) {
            requestPermission(*permissionSpeech)
            thisFinish()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        super<PageLoadListener>.onChildViewDetachedFromWindow(view)
    }

    /**
     * Sets the requested page and reloads. The result arrives through uiData, which replaces and
     * reshuffles the whole list.
     */
    override fun loadMore(page: Int) {
        viewModel.curPage = page
        viewModel.getTestList()
    }

    override fun onItemLongClick(position: Int) {
        super<PageLoadListener>.onItemLongClick(position)
    }

    override fun refresh() {
        super<PageLoadListener>.refresh()
    }

    /**
     * 启动识别权限
     */
    private fun initSpeechPermission() {
        if (!EasyPermissions.hasPermissions(this, *permissionSpeech)) {
            requestPermission(*permissionSpeech)
        }
    }

    /**
     * Back is consumed here. The activity then finishes through postTestLog or the upload result,
     * depending on whether a rate exists.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            afterToFinish = true
            postTestLog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The rate is taken from the toolbar text rather than from the counters. Before any answer,
     * the text holds no "%", so nothing is uploaded.
     */
    private fun postTestLog() {
        val endTestTime = System.currentTimeMillis()
        val rateStr = tbBinding.tvRate.text.trim().toString()
        Log.e(TAG, "postTestLog::rate")
        if (rateStr.isEmpty() || !rateStr.contains("%")) {
            if (afterToFinish)
                thisFinish()
            return
        }
        // Drops the trailing "%" and scales the value to a fraction, so "75%" gives 0.75.
        val rate = rateStr.substring(0, rateStr.length - 1).toDouble() / 100
        viewModel.testLog(endTestTime, rate)
    }

    /**
     * Every gesture callback below marks effective study time in the view model and returns false.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        Log.e("CardListNewActivity", "onDown")
        viewModel.effectiveTime()
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
        Log.e("CardListNewActivity", "onShowPress")
        viewModel.effectiveTime()
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        Log.e("CardListNewActivity", "onSingleTapUp")
        viewModel.effectiveTime()
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        Log.e("CardListNewActivity", "onScroll")
        viewModel.effectiveTime()
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        Log.e("CardListNewActivity", "onLongPress")
        viewModel.effectiveTime()
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        Log.e("CardListNewActivity", "onFling")
        viewModel.effectiveTime()
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        Log.e("CardListNewActivity", "onSingleTapConfirmed")
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        Log.e("CardListNewActivity", "onDoubleTap")
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        Log.e("CardListNewActivity", "onDoubleTapEvent")
        viewModel.effectiveTime()
        return false
    }

    /**
     * Created in initIntent and given every touch from dispatchTouchEvent.
     */
    lateinit var mDetector: GestureDetector

    /**
     * Every touch goes to the detector first. When it reports the event handled, the event is
     * rewritten to ACTION_CANCEL before normal dispatch, so views below do not act on it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (mDetector.onTouchEvent(ev)) {
            ev?.run {
                action = MotionEvent.ACTION_CANCEL
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stops the study timer. Only if effective time was marked does it post the study time from
     * lastCommitTime to now, with the baby, class and unit keys, all read with !!.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.timerStudyTime.cancel()
        if (viewModel.isEffectiveTime.value == true) {
            val lastTime = DateTimeUtils.currentTimeMillis()
            EventBus.getDefault().post(
                CommitStudyTimeEvent(
                    viewModel.babyKey.value!!,
                    viewModel.classKey.value!!,
                    viewModel.unitKey.value!!,
                    CardConfig.getStudyTime(viewModel.lastCommitTime.value!!, lastTime)
                )
            )
        }
    }

}
