/*
 * Draws a smooth curve through a series of values scaled to fit the view. updateData maps each
 * value to a point, with x spread evenly from the left edge and y measured down from the top so
 * that the largest value touches the top. onDraw rebuilds the path each time, joining consecutive
 * points with cubic segments. The size defaults to 68 by 34 dp, and an exact height from the
 * parent replaces the height.
 */
package com.misaren.lightning.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.misaren.base.extensions.dip2px

/**
 * 曲线图
 */
class CurveView : View {
    private var mWidth = dip2px(68f)
    private var mHeight = dip2px(34f)

    private var perHeight = 0f
    /**
     * Horizontal step between points. The points run from x 0 to mWidth minus one step; for
     * example, a width of 200 with 4 values gives x at 0, 50, 100 and 150.
     */
    private var perWidth = 0f

    private var mColor = Color.parseColor("#86B93F")
    private val mPoints = ArrayList<PointF>()

    private val mPath: Path by lazy { Path() }
    private val mPaint: Paint by lazy { Paint() }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        mPaint.run {
            isAntiAlias = true
            strokeWidth = dip2px(1f)
            style = Paint.Style.STROKE
            color = mColor
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize.toFloat()
        }
        if (mWidth == 0f) {
            mWidth = mHeight * 2
        }
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is rebuilt from mPoints on every draw, so the segments from earlier draws do
        // not pile up.
        mPath.reset()

        // With a single point the path holds only a move, so no line is visible.
        if (mPoints.size > 0) {
            mPath.moveTo(mPoints[0].x, mPoints[0].y)
            for (i in 1 until mPoints.size) {

                // Both control points sit at the horizontal midpoint, the first at the previous y
                // and the second at the current y. Each segment therefore leaves and enters flat
                // and stays between its end heights. Example: from (0,34) to (50,0) the controls
                // are (25,34) and (25,0).
                val controlPointF1 = PointF(
                    (mPoints[i - 1].x + mPoints[i].x) / 2,
                    mPoints[i - 1].y
                )
                val controlPointF2 = PointF(
                    (mPoints[i - 1].x + mPoints[i].x) / 2,
                    mPoints[i].y
                )

                mPath.cubicTo(
                    controlPointF1.x, controlPointF1.y,
                    controlPointF2.x, controlPointF2.y,
                    mPoints[i].x, mPoints[i].y
                )
            }
            //画曲线
            canvas.drawPath(mPath, mPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * 更新数据
     */
    fun updateData(listDouble: ArrayList<Double>) {
        // An empty list leaves the earlier points and curve unchanged.
        if (listDouble.size == 0) {
            return
        }
        Log.e("CurveView", "mWidth=" + mWidth)
        Log.e("CurveView", "mHeight=" + mHeight)
        // Starts at zero, so negative values never become the maximum.
        var max = 0.0

        for (it in listDouble) {
            if (max < it) {
                max = it
            }
        }
        Log.e("CurveView", "max=" + max)
        perWidth = mWidth / listDouble.size
        // The maximum value maps to y = 0, the top edge. If every value is 0 or below, max stays 0
        // and every point is placed on the bottom edge.
        perHeight = if (max > 0) (mHeight / max).toFloat() else 0f
        Log.e("CurveView", "perWidth=" + perWidth)
        Log.e("CurveView", "perHeight=" + perHeight)

        // Points from an earlier call are cleared before the new points are added.
        mPoints.clear()
        // Example: mHeight 100 and values 10, 40 and 20 give a max of 40 and perHeight 2.5, so y
        // is 75, 0 and 50.
        listDouble.forEachIndexed { index, value ->
            mPoints.add(PointF(perWidth * index, mHeight - value.toFloat() * perHeight))
            Log.e("CurveView", "index=" + index + "  value=" + value)
            Log.e("CurveView", "index=" + index + "  pointx=" + mPoints[index].x)
            Log.e("CurveView", "index=" + index + "  pointy=" + mPoints[index].y)
        }
        // Asks for a new layout pass; the new points appear at the next onDraw.
        requestLayout()
    }
}
