package com.misaren.lightning.control

import android.media.MediaPlayer

/**
 * Steps of one TtsManager.playText call; every callback is optional.
 */
interface TtsPlayListener {
    /**
     * The speech of the text starts playing; duration is its length in milliseconds.
     */
    fun playSuccess(duration: Int) {}

    /**
     * The text could not be made into speech or played.
     */
    fun playFail() {}

    /**
     * The speech of the text has played to its end.
     */
    fun playOnComplete(mp: MediaPlayer?) {}

    /**
     * The text had nothing to speak, so the speech is over without playing.
     */
    fun onSpeechFinish() {}
}
