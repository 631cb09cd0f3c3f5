/*
 * Counts down one study period. When it finishes, it commits study time through the view model if
 * the period was marked effective, then starts over, so it repeats until it is cancelled.
 */
package com.misaren.lightning.ui.content

import android.os.CountDownTimer
import android.util.Log

import com.misaren.base.utils.DateTimeUtils

class StudyTimer(
    private val factory: StudyTimerFactory,
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        Log.e("CountDownTimer", "time=${millisUntilFinished}")
    }

    // Commits study time when the period was active, then restarts the countdown
    override fun onFinish() {
        if (factory.viewModel.isEffectiveTime.value == true) {
            factory.viewModel.lastCommitTime.value = DateTimeUtils.currentTimeMillis()
            factory.viewModel.commitStudyTime()
        }
        // 3 is UI_TYPE_FLASH; in flash mode the flag stays set, so every later period commits as
        // well.
        if (3 != factory.viewModel.uiType) {
            factory.viewModel.isEffectiveTime.value = false
        }
        cancel()
        start()
    }
}
