/*
 * An image view that runs one endless 1.5 s animator while attached and shown. The animator's 0–1
 * progress, mFraction, drives onDraw to paint two white stroked circles over the image. Both the
 * visibility and attach callbacks go through updateAnimation, and detaching cancels the animator.
 */
package com.misaren.lightning.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.misaren.base.extensions.dip2px

/**
 * The "playing" mark over a card: its image, with rings that spread out from the centre and fade
 * while the view is shown.
 */
class RippleView : AppCompatImageView {

    private val mPaint: Paint by lazy { Paint() }
    private var mFraction = 0f
    /**
     * Each update stores the progress and requests a redraw; the animator repeats until cancelled.
     */
    private val mAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                mFraction = it.animatedValue as Float
                invalidate()
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        mPaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dip2px(2f)
            color = Color.WHITE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The rings grow to half the shorter side, so they stay inside the view.
        val maxRadius = minOf(cx, cy)
        // Two rings half a period apart, so one is always spreading while the other fades.
        for (offset in floatArrayOf(0f, 0.5f)) {
            // At mFraction 0.7 the rings sit at 0.7 and (0.7 + 0.5) % 1 = 0.2. Their radii are 70%
            // and 20% of the maximum, and their alphas are (1 − 0.7) × 255 = 76 and 204, so a ring
            // fades as it widens.
            val fraction = (mFraction + offset) % 1f
            mPaint.alpha = ((1f - fraction) * 255).toInt()
            canvas.drawCircle(cx, cy, maxRadius * fraction, mPaint)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        mAnimator.cancel()
        super.onDetachedFromWindow()
    }

    private fun updateAnimation() {
        // isShown also needs every ancestor visible, so hiding a parent stops the rings too. The
        // isStarted check keeps a running cycle from restarting at 0.
        if (isAttachedToWindow && isShown) {
            if (!mAnimator.isStarted) mAnimator.start()
        } else {
            mAnimator.cancel()
        }
    }
}
