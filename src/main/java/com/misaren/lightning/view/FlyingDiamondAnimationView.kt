package com.misaren.lightning.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that flies from a start point to an end point along a quadratic Bezier arc, then
 * removes itself from its parent and calls listener.
 */
class FlyingDiamondAnimationView : AppCompatImageView, ValueAnimator.AnimatorUpdateListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var startPosition: Point? = null
    private var endPosition: Point? = null

    var listener: (()->Unit)? = null

    fun setStartPosition(startPosition: Point) {
        // Mutates the caller's Point: its y is lifted 10 pixels before being stored, so callers
        // see the changed value.
        startPosition.y -= 10
        this.startPosition = startPosition
    }

    fun setEndPosition(endPosition: Point?) {
        this.endPosition = endPosition
    }

    /**
     * Animation implementation method,
     * using the beizer curve for point calculation can make the animation become a parabola
     */
    fun startBeizerAnimation() {
        // Both positions must be set first; otherwise the call does nothing and listener is never
        // invoked.
        if (startPosition == null || endPosition == null)
            return

        // height of the arc above the start point
        val amplitude = ShoppingCartAnimationView.convertDpToPixel(100f, context)
        // The center point of the control
        val controllPoint = Point(
            (endPosition!!.x + startPosition!!.x) / 2,
            (startPosition!!.y - amplitude).toInt()
        )
        // The evaluator receives the same Point objects as start and end, so they must not change
        // while the animation runs.
        val valueAnimator = ValueAnimator.ofObject(
            BezierEvaluator(controllPoint),
            startPosition,
            endPosition
        )
        valueAnimator.addUpdateListener(this)
        valueAnimator.duration = 700
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Once the animation ends, this view is removed
                val parent = parent as ViewGroup
                parent.removeView(this@FlyingDiamondAnimationView)
                // Runs after removal, so the listener sees the view already detached.
                listener?.invoke()
            }
        })
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.start()
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // point calculation through the beizer curve
        val point = valueAnimator.animatedValue as Point
        // Sets translation-independent position, so the view's parent coordinates must match those
        // of the start and end points.
        x = point.x.toFloat()
        y = point.y.toFloat()
        // redraw
        invalidate()
    }

    /**
     * quadratic Beizer curve path calculation formula, B (t) = P0 * (1-t) ^ 2 + 2 * P1 * t * (1-t) + P2 * t ^ 2
     */
    class BezierEvaluator(// control point
        private val controllPoint: Point
    ) :
        TypeEvaluator<Point> {
        /**
         * Example: start (0,100), control (50,0), end (100,100) at t=0.5 gives (50,50); results
         * are truncated toward zero by toInt.
         */
        override fun evaluate(t: Float, startValue: Point, endValue: Point): Point {
            val x =
                (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controllPoint.x + t * t * endValue.x
            val y =
                (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controllPoint.y + t * t * endValue.y
            return Point(x.toInt(), y.toInt())
        }
    }
}
