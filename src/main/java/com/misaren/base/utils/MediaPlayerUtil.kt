/*
 * Plays short sound effects through a lazily built SoundPool and one background track through a
 * single shared MediaPlayer. The Builder inner class holds per-call looping, stream and volume
 * settings, and its play methods replace or reuse the outer mPlayer and set isStart. The pause,
 * resume, replay, stop and end methods then act on that same player. isStart records that a play
 * call was made and gates pause, resume and stopMusic, while isPaused keeps pause and resume from
 * repeating themselves.
 */
package com.misaren.base.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool

//音效
const val ANSWER_RIGHT = "answer_right.mp3" // 答对
const val ANSWER_ERROR = "answer_error.mp3" // 答错
const val BABY_MODE = "enter_baby_mode.mp3"

class MediaPlayerUtil {
    var mPlayer: MediaPlayer? = null
    private var isPaused = false
    private var isStart = false
    private var mAudioManager: AudioManager? = null
    private var soundPool: SoundPool? = null

    companion object {
        /**
         * The lazy block is synchronized, so threads racing on first access still share one
         * instance.
         */
        val instance: MediaPlayerUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MediaPlayerUtil()
        }
    }

    fun create(): Builder {
        return Builder()
    }

    private fun getAudioManager(context: Context): AudioManager? {
        if (mAudioManager == null) {
            mAudioManager = context.getSystemService(android.content.Context.AUDIO_SERVICE) as? AudioManager
        }
        return mAudioManager
    }

    /**
     * 在Android中播放音效的方法。
     */
    fun playSound(context: Context, soundRaw: Int) {
        // The pool is built on first use with room for at most 10 simultaneous streams and is kept
        // for later calls.
        if (soundPool == null) {
            //创建SounddPool对象
            soundPool = SoundPool(10, AudioManager.STREAM_SYSTEM, 5)
        }

        //加载音频文件
        val soundId = soundPool?.load(context, soundRaw, 1)

        //播放音频文件
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            soundPool.play(soundId!!, 1f, 1f, 0, 0, 1f)
        }
    }

    fun playSound(context: Context, soundRaws: IntArray) {
        if (soundPool == null) {
            //创建SounddPool对象
            soundPool = SoundPool(10, AudioManager.STREAM_SYSTEM, 5)
        }
        // Each iteration replaces the pool's single load listener, but the listener plays whatever
        // sample id it is handed, so every file plays as soon as its own load finishes, possibly
        // overlapping the others.
        soundRaws.forEach {
            //加载音频文件
            soundPool?.load(context, it, 1)
            //播放音频文件
            soundPool?.setOnLoadCompleteListener { pool, id, status ->
                pool?.play(id, 1f, 1f, 0, 0, 1f)
            }
        }
    }

    /**
     * 暂停背景音乐
     */
    fun pauseBgMusic() {
        // Pausing needs a prior play call and a player that is actually playing; setting isPaused
        // is what later lets resumeBgMusic restart it.
        if (!isStart) return
        if (isPaused) return
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
            isPaused = true
        }
    }

    /**
     * 恢复背景音乐播放
     */
    fun resumeBgMusic() {
        // Resume acts only after pauseBgMusic has set isPaused, so it never starts a player that
        // was not paused this way.
        if (!isStart) return
        if (!isPaused) return
        if (mPlayer != null) {
            mPlayer!!.start()
            isPaused = false
        }
    }

    /**
     * A stopped MediaPlayer must be prepared again before it can start, so prepare() here runs
     * synchronously and seekTo(0) rewinds to the beginning; unlike pause and resume, this ignores
     * isStart.
     */
    fun replayBgMusic() {
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.prepare()
            mPlayer!!.seekTo(0)
            mPlayer!!.start()
            isPaused = false
        }
    }

    fun stopMusic() {
        // The player is released only when isStart is set; otherwise mPlayer is kept, and only the
        // flag is cleared.
        if (isStart) {
            if (mPlayer != null) {
                mPlayer!!.stop()
                mPlayer!!.release()
                mPlayer = null
            }
            isPaused = false
        }
        isStart = false
    }

    fun isPlaying(): Boolean {
        return mPlayer?.isPlaying ?: false
    }

    /**
     * Like stopMusic, this drops mPlayer, so playBgByUrl builds a fresh player next time.
     */
    fun end() {
        // Unlike stopMusic, this releases the player whatever isStart is.
        if (mPlayer != null) {
            mPlayer!!.release()
        }
        isPaused = false
        isStart = false
        mPlayer = null
    }

    interface MediaCallBack {
        fun playSuccess(duration: Int)
        fun playFail()
        fun playOnComplete(mediaPlayer: MediaPlayer)
    }

    /**
     * The empty bodies let a caller override only the callbacks it cares about.
     */
    open class BasePlayerListener : MediaCallBack {
        override fun playSuccess(duration: Int) {
            //可根据实际情况，选择性过滤
        }

        override fun playFail() {
            //可根据实际情况，选择性过滤
        }

        override fun playOnComplete(mediaPlayer: MediaPlayer) {
            //可根据实际情况，选择性过滤
        }

    }

    /**
     * As an inner class, each Builder writes the enclosing instance's mPlayer and isStart, while
     * its own settings apply only to plays started from it.
     */
    inner class Builder {
        private var looping = false // 是否循环播放，默认不循环播放
        private var streamtype = AudioManager.STREAM_MUSIC //默认媒体流
        /**
         * -1 means unset; volume is applied only when both sides are at least 0, so calling
         * leftVolume(0.5f) alone leaves the right side at -1 and the system volume is not changed.
         */
        private var leftVolume = -1f //左右声道声音大小
        private var rightVolume = -1f

        fun leftVolume(leftVolume: Float): Builder {
            this.leftVolume = leftVolume
            return this
        }

        fun rightVolume(rightVolume: Float): Builder {
            this.rightVolume = rightVolume
            return this
        }

        fun looping(looping: Boolean): Builder {
            this.looping = looping
            return this
        }

        /**
         * 使用ResId播放音乐的方法。
         */
        fun playBgByResId(context: Context, resId: Int, mediaCallBack: MediaCallBack?) {
            // isStart is set before the try so that a thrown exception can clear it again in the
            // catch block.
            isStart = true
            try {
                mPlayer?.release()
                // If MediaPlayer.create returns null, the following safe calls do nothing, and
                // neither callback fires while isStart stays true.
                mPlayer = MediaPlayer.create(context, resId)

                //设置音频流类型
                mPlayer?.setAudioStreamType(streamtype)
                //设置左右声道音量大小
                if (leftVolume >= 0 && rightVolume >= 0) {
                    mPlayer?.setVolume(leftVolume, rightVolume)
                }
                //设置媒体播放是否为循环模式
                mPlayer?.setLooping(looping)
                // create() returns a player that is already prepared, so playback starts right away.
                /* MediaPlayer已经准备播放时，播放开始 */
                mPlayer?.run {
                    // The duration is reported before playback starts.
                    mediaCallBack?.playSuccess(duration)
                    start()
                }
            } catch (e: Exception) {
                isStart = false
                mediaCallBack?.playFail()
            }
        }

        fun playBgByUrl(url: String, mediaCallBack: MediaCallBack?) {
            isStart = true
            try {
                // An existing player is reused rather than released; reset() below puts it back to
                // the idle state that setDataSource requires.
                if (mPlayer == null) {
                    mPlayer = MediaPlayer()
                }
                mPlayer?.apply {
                    setAudioStreamType(streamtype)
                    if (leftVolume >= 0 && rightVolume >= 0) {
                        setVolume(leftVolume, rightVolume)
                    }
                    // 重置MediaPlayer状态，确保MediaPlayer处于未初始化状态。
                    reset()

                    // 设置数据源。
                    setDataSource(url)

                    setLooping(looping)
                    // 准备播放音频文件，这是一个异步操作。
                    prepareAsync()
                    // 当MediaPlayer准备就绪时，开始播放音频。
                    setOnPreparedListener {
                        // The duration comes from the prepared player passed to the listener, with
                        // 0 as the fallback if it is null.
                        mediaCallBack?.playSuccess(it?.duration ?: 0)
                        it?.start()
                    }
                    // 设置播放完成监听器，当音频文件播放完毕时触发。
                    setOnCompletionListener {
                        mediaCallBack?.playOnComplete(it)
                    }
                }
            } catch (e: Exception) {
                // Exceptions such as a bad URL in setDataSource land here, and the player is kept
                // for the next call.
                isStart = false
                mediaCallBack?.playFail()
            }
        }

        /**
         * 使用assets播放音乐的方法。
         */
        fun playBgByAssets(context: Context, fileName: String, mediaCallBack: MediaCallBack?) {
            isStart = true
            try {
                mPlayer?.release()
                mPlayer = MediaPlayer()
                // openFd returns a descriptor with an offset and length, because the asset is a
                // slice of a larger file rather than a standalone file.
                val assetManager = context.assets
                // 准备音频数据
                val fileDescriptor = assetManager.openFd(fileName)

                //设置音频文件到MediaPlayer对象
                mPlayer?.setDataSource(
                    fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length
                )
                //设置音频流类型
                mPlayer?.setAudioStreamType(streamtype)
                //设置左右声道音量大小
                if (leftVolume >= 0 && rightVolume >= 0) {
                    mPlayer?.setVolume(leftVolume, rightVolume)
                }
                //设置媒体播放是否为循环模式
                mPlayer?.setLooping(looping)
                //准备并异步播放音频文件
                mPlayer?.prepareAsync()
                /* MediaPlayer已经准备播放时，播放开始 */
                mPlayer?.setOnPreparedListener {
                    // This reads the outer mPlayer when the callback runs rather than the
                    // listener's own argument.
                    mediaCallBack?.playSuccess(mPlayer?.duration ?: 0)
                    mPlayer?.start()
                }
                mPlayer?.setOnCompletionListener {
                    mediaCallBack?.playOnComplete(it)
                }
            } catch (e: Exception) {
                isStart = false
                mediaCallBack?.playFail()
            }
        }
    }
}
