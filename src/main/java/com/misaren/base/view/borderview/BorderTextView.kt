/*
 * A TextView that paints border lines through a BorderHelper and is set up from the same kind of
 * XML attributes as the bordered layout. init creates the helper, reads the position, colors,
 * width and four pixel offsets, and passes them to the helper. draw then paints only the top and
 * bottom lines after the text.
 */
package com.misaren.base.view.borderview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.misaren.base.R

class BorderTextView : AppCompatTextView {
    private var mBorderHelper: BorderHelper? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // The helper is created first because its colors and width are the fallbacks for any
        // missing attributes.
        mBorderHelper = BorderHelper(this)
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.BorderTextView)
        val mPosition: Int = typedArray.getInt(R.styleable.BorderTextView_linePosition, 0)
        val mLineTopColor: Int =
            typedArray.getColor(R.styleable.BorderTextView_lineTopColor, mBorderHelper!!.getLineTopColor())
        val mLineBottomColor: Int =
            typedArray.getColor(R.styleable.BorderTextView_lineBottomColor, mBorderHelper!!.getLineBottomColor())
        val mLineWidth: Float =
            typedArray.getDimension(R.styleable.BorderTextView_lineWidth, mBorderHelper!!.getLineWidth())
        val l: Int = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_lineTopLeft, 0)
        val t: Int = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_lineTopRight, 0)
        val r: Int = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_lineBottomLeft, 0)
        val b: Int = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_lineBottomRight, 0)
        // All values are copied into locals before the typed array is recycled, and only then are
        // they handed to the helper.
        typedArray.recycle()
        mBorderHelper!!.setLineStatus(mPosition, mLineWidth, mLineTopColor, mLineBottomColor)
        mBorderHelper!!.setLinePosition(l, t, r, b)
    }

    /**
     * Unlike the bordered layout, this calls only drawTop and drawBottom. It does so after
     * super.draw, so the lines cover the text and background.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        mBorderHelper?.drawTop(canvas)
        mBorderHelper?.drawBottom(canvas)
    }

    /**
     * Returns the helper so callers can change the border at run time. init runs from both
     * constructors, so the helper is set before any caller can reach it.
     */
    fun getBorderHelper(): BorderHelper {
        return mBorderHelper!!
    }
}
