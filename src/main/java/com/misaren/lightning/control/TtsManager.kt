/*
 * Speaks a text in two stages: playText has the TextToSpeech engine write it into a cache file,
 * and when the engine reports that utterance done, onSynthesized plays the file with a
 * MediaPlayer. The engine is built on first use, and a request made before it is ready waits in
 * pending. Engine callbacks are posted to the main-thread handler. The request counter ties each
 * utterance to one call, so results that belong to earlier calls are dropped.
 */
package com.misaren.lightning.control

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.misaren.base.BaseApp
import java.io.File

/**
 * Speaks a text: Android's TextToSpeech makes it into an audio file, which MediaPlayer plays.
 * One text at a time; a new playText stops the one before. The listener is told on the main
 * thread.
 */
class TtsManager private constructor() {

    companion object {
        private const val TAG = "TtsManager"

        private val manager: TtsManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TtsManager() }

        @JvmStatic
        fun getInstance(): TtsManager = manager
    }

    private val handler = Handler(Looper.getMainLooper())
    private var tts: TextToSpeech? = null
    private var isReady = false
    private var mediaPlayer: MediaPlayer? = null

    /** The text asked for before the engine was ready. */
    private var pending: (() -> Unit)? = null

    /** Counts the requests, so that a file finished for an older text is not played. */
    private var request = 0
    private var listener: TtsPlayListener? = null

    private fun engine(): TextToSpeech {
        // Returns the engine or builds one. When the posted init result arrives, a success runs
        // the waiting request. A failure drops the engine, so the next call builds a new one, and
        // reports playFail.
        return tts ?: TextToSpeech(BaseApp.context) { status ->
            handler.post {
                isReady = status == TextToSpeech.SUCCESS
                val next = pending
                pending = null
                if (isReady) {
                    next?.invoke()
                } else {
                    Log.e(TAG, "init::status=$status")
                    tts?.shutdown()
                    tts = null
                    listener?.playFail()
                }
            }
        }.also {
            it.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    handler.post { onSynthesized(utteranceId) }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    handler.post { onFailed(utteranceId) }
                }

                override fun onError(utteranceId: String?, errorCode: Int) {
                    handler.post { onFailed(utteranceId) }
                }
            })
            tts = it
        }
    }

    fun playText(text: String?, listener: TtsPlayListener? = null, speed: Double = 1.0) {
        playText(0, text, listener, speed)
    }

    /**
     * Speaks text at the given speed (1.0 is normal); index names the audio file of this text.
     */
    fun playText(index: Int, text: String?, listener: TtsPlayListener?, speed: Double = 1.0) {
        stop()
        this.listener = listener
        // stop() has already raised request, so each call moves it by two: 4 becomes 5 in stop,
        // and id is 6.
        val id = ++request
        // A blank text finishes at once without starting the engine.
        if (text.isNullOrBlank()) {
            listener?.onSpeechFinish()
            return
        }
        val file = File(BaseApp.context.cacheDir, "tts_$index.wav")
        // The utterance id "id:path" lets the done callback tell which call it belongs to and
        // where the file is.
        val speak = {
            tts?.setSpeechRate(speed.toFloat())
            val result = tts?.synthesizeToFile(text, Bundle(), file, "$id:${file.absolutePath}")
            if (result != TextToSpeech.SUCCESS) {
                Log.e(TAG, "playText::synthesizeToFile=$result")
                this.listener?.playFail()
            }
        }
        engine()
        // Until the engine reports success, the request waits here; stop clears it.
        if (isReady) speak() else pending = speak
    }

    private fun onSynthesized(utteranceId: String?) {
        // An id like "6:/cache/tts_0.wav" yields 6, and the path is what follows the first colon;
        // ids of older calls are ignored.
        val id = utteranceId?.substringBefore(":")?.toIntOrNull() ?: return
        if (id != request) return
        val path = utteranceId.substringAfter(":")
        val current = listener
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener { mp ->
                    if (mediaPlayer === mp) current?.playOnComplete(mp)
                }
                setOnErrorListener { _, what, extra ->
                    Log.e(TAG, "play::what=$what extra=$extra")
                    current?.playFail()
                    // Returning true marks the error as handled, so the completion listener is not
                    // called as well.
                    true
                }
                prepare()
                start()
                current?.playSuccess(duration)
            }
        } catch (e: Exception) {
            Log.e(TAG, "play::" + e.message)
            current?.playFail()
        }
    }

    private fun onFailed(utteranceId: String?) {
        val id = utteranceId?.substringBefore(":")?.toIntOrNull() ?: return
        if (id == request) listener?.playFail()
    }

    private fun stop() {
        pending = null
        request++
        tts?.stop()
        mediaPlayer?.run {
            // Removing the completion listener first keeps a stopped player from reporting
            // playOnComplete; stop() may throw in some player states, which is only logged.
            setOnCompletionListener(null)
            try {
                stop()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "stop::" + e.message)
            }
            release()
        }
        mediaPlayer = null
    }

    /**
     * Stops the speech and frees the player; the next playText starts again.
     */
    fun release() {
        stop()
        // The engine is kept, so a later playText need not wait for it to start again.
        listener = null
    }
}
