/*
 * Speaks a list of sentences one at a time through the shared TTS manager, using the fragment's
 * playPosition as the cursor. Each call plays the sentence at playPosition. When playback
 * completes or speech finishes, the listener advances the cursor and calls playList again, so
 * playback chains through the list. Once the cursor equals the list size, playNextItem moves on.
 */
package com.misaren.lightning.ui.follow

import android.media.MediaPlayer
import android.util.Log
import com.misaren.lightning.control.TtsManager
import com.misaren.lightning.control.TtsPlayListener
import kotlinx.coroutines.delay

internal suspend fun StudyFollowFragment.playListSpeech(list: ArrayList<String>) {
    // With 3 sentences, position 3 means all were played and playNextItem runs; any larger
    // position does nothing.
    if (playPosition == list.size) {
        playNextItem()
        return
    }
    if (playPosition >= list.size) {
        return
    }

    // 每句之间稍作停顿
    if (playPosition != 0) {
        delay(200)
    }
    //播放当前内容
    TtsManager.getInstance().playText(
        text = list[playPosition],
        listener = object : TtsPlayListener {
            override fun playSuccess(duration: Int) {
                super.playSuccess(duration)
                Log.e(StudyFollowFragment.TAG, "playList::playSuccess")
            }

            override fun playFail() {
                super.playFail()
                Log.e(StudyFollowFragment.TAG, "playList::playFail")
            }

            override fun playOnComplete(mp: MediaPlayer?) {
                super.playOnComplete(mp)
                Log.e(StudyFollowFragment.TAG, "playList::playOnComplete")
                playPosition++
                playList(list)
            }

            override fun onSpeechFinish() {
                super.onSpeechFinish()
                Log.e(StudyFollowFragment.TAG, "playList::onSpeechFinish")
                playPosition++
                playList(list)
            }
        },
        speed = viewModel.mSpeedTts.value!!.toDouble()
    )
}
