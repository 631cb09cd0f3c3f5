/*
 * Registers itself as click listener for two buttons and attaches a linear rotation animation to
 * an image. Only the first button has a click branch, and it starts a playback loop. Each
 * completed playback increments count and requests the same URL again with the new count appended.
 * onDestroy ends the shared player.
 */
package com.misaren.lightning.ui

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.misaren.base.base.BaseActivity
import com.misaren.base.utils.MediaPlayerUtil
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityTestBinding

class TestActivity : BaseActivity<ActivityTestBinding>(), View.OnClickListener {

    /**
     * Suffix appended to the URL: it starts at 0, so the first request ends in 0 and the one after
     * the first completion ends in 1.
     */
    var count = 0
    private lateinit var rotateAnimation: Animation

    override fun initListener() {
        super.initListener()
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)

        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.tree_rotate)
        val interpolator = LinearInterpolator()
        rotateAnimation.interpolator = interpolator
        binding.ivTest.animation = rotateAnimation
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn1 -> {
                play("https://tts.baidu.com/text2audio?cuid=baike&lan=ZH&ctp=1&pdt=301&vol=9&rate=32&per=4&tex=%E8%AF%95%E8%AF%95%E8%BF%99%E4%B8%AA%E3%80%82")
            }
        }
    }

    // Plays the URL with the current count appended and starts again when playback completes
    fun play(content: String) {
        MediaPlayerUtil.instance.create().playBgByUrl("$content$count", object : MediaPlayerUtil.MediaCallBack {
            override fun playSuccess(duration: Int) {
                Log.e(TAG, "playSuccess")
            }
            override fun playFail() {
                Log.e(TAG, "playFail")
            }
            override fun playOnComplete(mp: MediaPlayer) {
                Log.e(TAG, "playOnComplete")
                count += 1
                // The replay runs through the completion callback rather than a loop, so each
                // completion starts a new request that uses the updated count.
                play(content)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ending the shared player here stops the replay chain that play keeps restarting.
        MediaPlayerUtil.instance.end()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun layoutId(): Int = R.layout.activity_test
}
