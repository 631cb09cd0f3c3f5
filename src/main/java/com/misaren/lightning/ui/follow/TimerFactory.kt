/*
 * Builds a 60-second recording countdown that ticks every second; in the last ten seconds it shows
 * the timer text and starts the animation, and when it finishes it stops recording.
 */
package com.misaren.lightning.ui.follow

import android.os.CountDownTimer
import com.misaren.base.extensions.visible

internal class TimerFactory(
    private val fragment: StudyFollowFragment
) : (() -> CountDownTimer) {
    override fun invoke(): CountDownTimer {
        return object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 1000 * 10 is 10,000 ms, so a tick with 9,000 ms left shows the countdown.
                if (millisUntilFinished <= 1000 * 10) {
                    fragment.binding.tvTimer?.visible()
                    fragment.binding.tvTimer?.text = fragment.getCount(millisUntilFinished)
                    fragment.timerAnimatorSet?.start()
                }
            }

            override fun onFinish() {
                fragment.doRecordingStop()
            }
        }
    }

}
