/*
 * FrameLayout that, in onInterceptTouchEvent, asks its parent not to intercept once a gesture
 * moves mostly along the configured direction. The down event records the start point and clears
 * isDragged; move events decide the drag and pass the result to the parent; up and cancel release
 * the parent again. It returns the superclass result, so this layout itself never takes over the
 * gesture.
 */
package com.misaren.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.misaren.base.R
import kotlin.math.abs

/**
 * 类功能说明:
 * 按设定方向滑动时，请求父布局不拦截触摸事件
 */
class FixDragLayout : FrameLayout {
    private var downX = 0f
    private var downY = 0f
    /**
     * Minimum travel in pixels before a move can count as a drag.
     */
    private val touchSlop: Int
    val HORIZONTAL = 0 //取值只能是0或1
    val VERTICAL = 1
    private var orientation: Int
    private var isDragged = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
        //根据xml中的属性判断滑动方向是横或竖
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FixDragLayout)
            // Read from android:orientation, whose horizontal and vertical values are 0 and 1;
            // falls back to HORIZONTAL.
            orientation =
                a.getInt(R.styleable.FixDragLayout_android_orientation, HORIZONTAL)
            a.recycle()
        } else {
            orientation =
                HORIZONTAL
        }
    }

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once true it stays set until the next down, up or cancel. Horizontal with slop
                // 16: dx 30, dy 10 is a drag; dx 30, dy 40 is not.
                if (!isDragged) {
                    val moveX = abs(ev.x - downX)
                    val moveY = abs(ev.y - downY)
                    if (orientation == HORIZONTAL) {
                        isDragged = moveX > touchSlop && moveX > moveY
                    } else if (orientation == VERTICAL) {
                        isDragged = moveY > touchSlop && moveY > moveX
                    }
                }

                // Sent on every move, so an undecided gesture keeps the parent free to intercept.
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }
            MotionEvent.ACTION_UP -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
