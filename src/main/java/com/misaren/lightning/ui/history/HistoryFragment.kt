/*
 * Shows study history as three horizontally scrollable bar charts, one each for score, time and
 * rate, with five y-axis labels beside each chart. The class key and group name travel from
 * newInstance through the fragment arguments into HistoryViewModel's live data. lazyLoad asks the
 * view model to fetch the log, and startObserve reacts to each LogUiModel it emits. refreshToUi
 * splits a successful result into up to three lists, and refreshPageList turns each one into one
 * entry per day, picks the axis top, writes the labels and hands the list to the matching
 * BarGraphView. Each BarGraphView reports back through its UpdateBarGapListener the text size and
 * bottom margins for its five labels.
 */
package com.misaren.lightning.ui.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.showToast
import com.misaren.base.utils.DateTimeUtils
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.StudyLog
import com.misaren.lightning.data.bean.StudyLogResult
import com.misaren.lightning.databinding.FragmentHistoryNewBinding
import com.misaren.lightning.view.BarGraphView
import kotlin.math.ceil

/**
 * Label text is set from number toString results, so the lint check on view text is turned off for
 * the whole class.
 */
@SuppressLint("SetTextI18n")
class HistoryFragment : BaseFragment<FragmentHistoryNewBinding>() {

    companion object {
        const val TAG = "HistoryFragment"
        /**
         * Both arguments default to empty strings. The bundle keys written here, "class_key" and
         * "group_name", must match the keys initBundle reads, or the view model receives empty
         * values.
         */
        fun newInstance(
            classKey: String = "",
            className: String = ""
        ): HistoryFragment {
            val fragment = HistoryFragment()
            val bundle = Bundle().apply {
                putString("class_key", classKey)
                putString("group_name", className)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_history_new

    /**
     * The view model is scoped to this fragment through viewModels().
     */
    private val viewModel: HistoryViewModel by viewModels()

    private var rcHeightWithoutPadding = 0

    override fun initView() {

    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // getString yields null for a missing key, and that null is replaced by an empty string so
        // the live data never holds null.
        viewModel.liveDataClassKey.value = bundle.getString("class_key") ?: ""
        viewModel.liveDataClassName.value = bundle.getString("group_name") ?: ""
    }

    override fun initListener() {
        super.initListener()
        // The listener receives a text size in pixels and five margins. The margins run opposite
        // to the label order, so margins[4] becomes the bottom margin of tvScore0 and margins[0]
        // that of tvScore4. Only the bottom margin is set; the other three sides are forced to
        // zero.
        binding.barScore.listener = object : BarGraphView.UpdateBarGapListener {
            override fun updateYs(textSize: Float, margins: ArrayList<Float>) {
                binding.tvScore0.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvScore1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvScore2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvScore3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvScore4.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                (binding.tvScore0.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[4].toInt()
                )
                (binding.tvScore1.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[3].toInt()
                )
                (binding.tvScore2.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[2].toInt()
                )
                (binding.tvScore3.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[1].toInt()
                )
                (binding.tvScore4.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[0].toInt()
                )
            }
        }
        // Same mapping as the score chart, applied to the five time labels.
        binding.barTime.listener = object : BarGraphView.UpdateBarGapListener {
            override fun updateYs(textSize: Float, margins: ArrayList<Float>) {
                binding.tvTime0.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvTime1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvTime2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvTime3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvTime4.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                (binding.tvTime0.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[4].toInt()
                )
                (binding.tvTime1.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[3].toInt()
                )
                (binding.tvTime2.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[2].toInt()
                )
                (binding.tvTime3.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[1].toInt()
                )
                (binding.tvTime4.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[0].toInt()
                )
            }
        }
        // Same mapping again, for the five rate labels.
        binding.barRate.listener = object : BarGraphView.UpdateBarGapListener {
            override fun updateYs(textSize: Float, margins: ArrayList<Float>) {
                binding.tvRate0.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvRate1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvRate2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvRate3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.tvRate4.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                (binding.tvRate0.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[4].toInt()
                )
                (binding.tvRate1.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[3].toInt()
                )
                (binding.tvRate2.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[2].toInt()
                )
                (binding.tvRate3.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[1].toInt()
                )
                (binding.tvRate4.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    margins[0].toInt()
                )
            }
        }
    }

    /**
     * The fetch is deferred to lazyLoad, and its result arrives through uiStudyLogData, which
     * startObserve handles.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        // 去请求学习报告
        viewModel.getBabyStudyLog()
    }

    override fun startObserve() {
        super.startObserve()
        // The fragment itself is the lifecycle owner, so LiveData drops this observer once the
        // fragment is destroyed.
        viewModel.uiStudyLogData.observe(this, object : Observer<HistoryViewModel.LogUiModel> {
            override fun onChanged(model: HistoryViewModel.LogUiModel) {
                if (model.showLoading) showProgressHub()
                val showSuccess = model.showSuccess
                closeProgressHub()
                // One emission can carry a success payload and an error, and each is acted on only
                // when it is non-null.
                showSuccess?.let {
                    refreshToUi(it)
                }
                model.showError?.let {
                    closeProgressHub()
                    it.showToast()
                }
            }
        })
    }

    /**
     * Each of the three lists is optional, and a null list leaves that chart and its labels as
     * they were.
     */
    private fun refreshToUi(data: StudyLogResult) {
        data.score?.let { refreshPageList(it, "score") }
        data.time?.let { refreshPageList(it, "time") }
        data.rate?.let { refreshPageList(it, "rate") }
    }

    // 刷新页面
    private fun refreshPageList(
        logs: ArrayList<StudyLog>,
        logType: String
    ) {
        val logDays = ArrayList<String>()
        // The window length comes from DateTimeUtils.getPastDayCount applied to the last entry's
        // ctime. With no logs it falls back to 30 days.
        var dayCount = if (logs.size > 0) {
            DateTimeUtils.getPastDayCount(logs[logs.size - 1].ctime)
        } else 30

        // At least ten days are always drawn, so a count of 3 is raised to 10.
        if (dayCount < 10) dayCount = 10

        // The axis top starts at 200 and only grows, to the largest score field among the entries.
        // logDays collects each ctime in the same order as logs, so an index into one matches the
        // other.
        var score = 200f
        logs.forEach {
            if (score < it.score) score = it.score.toFloat()
            logDays.add(it.ctime)
        }

        // Only a maximum above 200 rescales the axis. Example: a top entry of 347 gives ceil(3.47)
        // = 4, so the axis runs to 400 with a step of 100 and labels "0", "100.0", "200.0",
        // "300.0", "400.0". With a maximum of 200 or less, this code leaves the labels' existing
        // text unchanged, and 200 is still passed to the chart.
        if (1 < score / 200.0) {
            score = ceil(score / 100.0).toFloat() * 100
            val maxGap = score / 4
            when (logType) {
                "score" -> {
                    binding.tvScore0.text = 0.toString()
                    binding.tvScore1.text = (maxGap).toString()
                    binding.tvScore2.text = (maxGap * 2).toString()
                    binding.tvScore3.text = (maxGap * 3).toString()
                    binding.tvScore4.text = (maxGap * 4).toString()
                }
                "time" -> {
                    binding.tvTime0.text = 0.toString()
                    binding.tvTime1.text = (maxGap).toString()
                    binding.tvTime2.text = (maxGap * 2).toString()
                    binding.tvTime3.text = (maxGap * 3).toString()
                    binding.tvTime4.text = (maxGap * 4).toString()
                }
                "rate" -> {
                    binding.tvRate0.text = 0.toString()
                    binding.tvRate1.text = (maxGap).toString()
                    binding.tvRate2.text = (maxGap * 2).toString()
                    binding.tvRate3.text = (maxGap * 3).toString()
                    binding.tvRate4.text = (maxGap * 4).toString()
                }
            }
        }
        // Builds a continuous run of dayCount day strings. Each element is cast to String, so the
        // helper must return strings.
        val lastNumDays = DateTimeUtils.getBeforeContinuousDay(dayCount)
        val list = ArrayList<StudyLog>().apply {
            lastNumDays.forEach {
                val ctime = it as String
                // A day with a log gets a new StudyLog carrying that entry's score, and a day
                // without one gets a bare StudyLog, so the list holds one entry per day. When
                // several entries share a ctime, indexOf picks the first.
                this.add(
                    if (logs.size > 0 && logDays.contains(ctime)) {
                        StudyLog(ctime).apply {
                            this.score = logs[logDays.indexOf(ctime)].score
                        }
                    } else StudyLog(ctime)
                )
            }
        }
        // The day list is handed over in reverse order together with the axis top. The jump to the
        // scroll view's right end is posted through a Handler on the current thread and runs one
        // second later, not at once.
        when (logType) {
            "score" -> {
                binding.barScore.updateDatas(list.reversed() as ArrayList<StudyLog>, score)
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        binding.scrollScore.fullScroll(ScrollView.FOCUS_RIGHT)
                    }

                }, 1000)

            }
            "time" -> {
                binding.barTime.updateDatas(list.reversed() as ArrayList<StudyLog>, score)
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        binding.scrollTime.fullScroll(ScrollView.FOCUS_RIGHT)
                    }

                }, 1000)

            }
            "rate" -> {
                binding.barRate.updateDatas(list.reversed() as ArrayList<StudyLog>, score)
                // Only the rate scroll view turns on smooth scrolling before its delayed jump to
                // the right end.
                binding.scrollRate.setSmoothScrollingEnabled(true)
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        binding.scrollRate.fullScroll(ScrollView.FOCUS_RIGHT)
                    }

                }, 1000)
            }
        }
    }

}
