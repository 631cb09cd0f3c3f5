package com.misaren.base.view.borderview

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.misaren.base.R

/**
 * Paints border lines on a view, called from the view's draw(). Which lines are painted is the
 * linePosition flag set (top 1, bottom 2, left 4, right 8). The top and left lines use the top
 * colour, the bottom and right lines the bottom colour. The top line can be inset from the left
 * and right ends, and so can the bottom line.
 */
class BorderHelper(private val view: View) {
    /**
     * Lines are drawn as filled rectangles, so FILL is needed.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var position = 0
    /**
     * These defaults apply until setLineStatus is called. Until then position is 0 and nothing is
     * drawn.
     */
    private var lineWidth = view.resources.getDimension(R.dimen.base_border_line_width)
    private var lineTopColor = ContextCompat.getColor(view.context, R.color.base_border_line)
    /**
     * Both colours start the same. setLineStatus can split them.
     */
    private var lineBottomColor = lineTopColor
    private var topLeft = 0
    private var topRight = 0
    private var bottomLeft = 0
    private var bottomRight = 0

    fun getLineTopColor(): Int = lineTopColor

    fun getLineBottomColor(): Int = lineBottomColor

    fun getLineWidth(): Float = lineWidth

    /**
     * position is an or of POSITION_* flags. For example, POSITION_TOP or POSITION_BOTTOM (3)
     * draws top and bottom.
     */
    fun setLineStatus(position: Int, width: Float, topColor: Int, bottomColor: Int) {
        this.position = position
        this.lineWidth = width
        this.lineTopColor = topColor
        this.lineBottomColor = bottomColor
        // Redraws so the new lines show without waiting for another change.
        view.invalidate()
    }

    /**
     * Insets in px: l and t are the top line's left and right insets, r and b the bottom line's.
     */
    fun setLinePosition(l: Int, t: Int, r: Int, b: Int) {
        topLeft = l
        topRight = t
        bottomLeft = r
        bottomRight = b
        view.invalidate()
    }

    fun drawTop(canvas: Canvas) {
        if ((position and POSITION_TOP) == 0) return
        paint.color = lineTopColor
        // Drawn inside the view from y 0 to lineWidth. With width 100 and insets 16 and 16, it
        // spans x 16 to 84.
        canvas.drawRect(topLeft.toFloat(), 0f, (view.width - topRight).toFloat(), lineWidth, paint)
    }

    fun drawBottom(canvas: Canvas) {
        if ((position and POSITION_BOTTOM) == 0) return
        paint.color = lineBottomColor
        val height = view.height.toFloat()
        // The bottom line sits inside the view's last lineWidth pixels, not below it.
        canvas.drawRect(bottomLeft.toFloat(), height - lineWidth, (view.width - bottomRight).toFloat(), height, paint)
    }

    fun drawLeft(canvas: Canvas) {
        if ((position and POSITION_LEFT) == 0) return
        paint.color = lineTopColor
        canvas.drawRect(0f, 0f, lineWidth, view.height.toFloat(), paint)
    }

    fun drawRight(canvas: Canvas) {
        if ((position and POSITION_RIGHT) == 0) return
        paint.color = lineBottomColor
        // The right line covers the last lineWidth pixels of the width, at full height.
        val width = view.width.toFloat()
        canvas.drawRect(width - lineWidth, 0f, width, view.height.toFloat(), paint)
    }

    /**
     * Powers of two, so the flags combine with or and are tested with and.
     */
    companion object {
        const val POSITION_TOP = 1
        const val POSITION_BOTTOM = 2
        const val POSITION_LEFT = 4
        const val POSITION_RIGHT = 8
    }
}
