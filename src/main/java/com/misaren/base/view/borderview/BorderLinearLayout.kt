/*
 * A LinearLayout that paints border lines over itself through a BorderHelper. On construction it
 * creates the helper and reads the line position, colors, width and four pixel offsets from XML.
 * It then hands these values to the helper. On each draw it asks the helper to paint the top,
 * bottom, left and right lines after the normal content.
 */
package com.misaren.base.view.borderview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.misaren.base.R

class BorderLinearLayout : LinearLayout {
    private var mBorderHelper: BorderHelper? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(attributeSet)
    }

    private fun init(attributeSet: AttributeSet?) {
        // The helper must exist before the attributes are read, because its current colors and
        // width are the defaults when the XML leaves them out.
        mBorderHelper = BorderHelper(this)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BorderLinearLayout)
        val mPosition = typedArray.getInt(R.styleable.BorderLinearLayout_linePosition, 0)
        val mLineTopColor =
            typedArray.getColor(R.styleable.BorderLinearLayout_lineTopColor, mBorderHelper!!.getLineTopColor())
        val mLineBottomColor =
            typedArray.getColor(R.styleable.BorderLinearLayout_lineBottomColor, mBorderHelper!!.getLineBottomColor())
        val mLineWidth =
            typedArray.getDimension(R.styleable.BorderLinearLayout_lineWidth, mBorderHelper!!.getLineWidth())
        // Each offset is 0 when its attribute is missing. The four values go to setLinePosition in
        // the order they are read.
        val l = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineTopLeft, 0)
        val t = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineTopRight, 0)
        val r = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineBottomLeft, 0)
        val b = typedArray.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineBottomRight, 0)
        typedArray.recycle()
        mBorderHelper!!.setLineStatus(mPosition, mLineWidth, mLineTopColor, mLineBottomColor)
        mBorderHelper!!.setLinePosition(l, t, r, b)
    }

    /**
     * The lines are drawn after super.draw, so they sit on top of the background and children
     * instead of being covered by them.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        mBorderHelper?.drawTop(canvas)
        mBorderHelper?.drawBottom(canvas)
        mBorderHelper?.drawLeft(canvas)
        mBorderHelper?.drawRight(canvas)
    }

    /**
     * Lets code change the border at run time. Both constructors reach init, so the helper is set
     * once construction finishes.
     */
    fun getBorderHelper(): BorderHelper {
        return mBorderHelper!!
    }
}
