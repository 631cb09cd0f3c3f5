/*
 * Draws a bar chart of StudyLog scores over a baseline, with a date label under each bar, and
 * reports y-axis tick offsets to a listener so another view can place its axis labels. onMeasure
 * derives the baseline, the maximum bar height and five tick offsets from the view height and the
 * text metrics. updateDatas scales each score by the current mBarMaxHeight, sets the width from
 * the bar count and calls requestLayout, which measures again and then redraws. Bar heights are
 * stored on the StudyLog objects themselves and read back in onDraw.
 */
package com.misaren.lightning.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.misaren.base.extensions.dip2px
import com.misaren.base.extensions.screenWidth
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.StudyLog

/**
 * 柱状图
 */
class BarGraphView : View {
    /**
     * Zero until updateDatas sets it; while zero, onMeasure uses three quarters of the screen
     * width.
     */
    private var mWidth: Float = 0f
    /**
     * Default height, replaced only when the parent gives an exact height.
     */
    private var mHeight: Float = dip2px(140f)

    private var mTextsize = 35f
    private var mColor = Color.parseColor("#C31E2C")
    private var mSpace = dip2px(20f)
    private var mBarWidth = dip2px(35f)
    private var mBarMaxHeight = dip2px(120f)
    private var fontMetrics: Paint.FontMetrics? = null
    private val listDatas = ArrayList<StudyLog>()
    private var mYTextWith = dip2px(35f)

    var lineY = 0f
    var textHeight = 0f
    private var maxScore = 200.0f
    /**
     * Offsets from the top of the view to each y tick, from score 0 up to the maximum; rebuilt on
     * every measure.
     */
    val listMarginBottom = arrayListOf<Float>()
    var listener: UpdateBarGapListener? = null

    companion object {
        const val TAG = "BarGraphView"
    }

    private val mPaint: Paint by lazy { Paint() }
    private val mPaintLine: Paint by lazy { Paint() }
    private val mPaintTextX: Paint by lazy { Paint() }
    private val mPaintTextY: Paint by lazy { Paint() }
    private val mPaintBg: Paint by lazy { Paint() }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        val typeArray = context!!.obtainStyledAttributes(attrs, R.styleable.BarGraphView)

        // Reads the styleable entry at index 0 as the bar colour, with blue as the default.
        mColor = typeArray.getColor(0, Color.BLUE)

        // recycle returns the TypedArray to the system pool, so it must not be read after this.
        typeArray.recycle()

        initView()
    }

    fun initView() {
        mPaint.run {
            isAntiAlias = true
            // Bars are drawn as thick lines, so the stroke width is the bar width.
            strokeWidth = mBarWidth
            color = mColor
        }
        mPaintLine.run {
            isAntiAlias = true
            strokeWidth = dip2px(1f)
            color = ContextCompat.getColor(context, R.color.item_divider_line_color)
        }
        mPaintTextY.run {
            isAntiAlias = true
            strokeWidth = dip2px(1f)
            textAlign = Paint.Align.RIGHT
            textSize = mTextsize
        }
        mPaintTextX.run {
            isAntiAlias = true
            strokeWidth = dip2px(1f)
            textAlign = Paint.Align.CENTER
            textSize = mTextsize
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
            mWidth = screenWidth() * 0.75f
        }

        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
        fontMetrics = mPaintTextX.fontMetrics
        textHeight = fontMetrics!!.bottom - fontMetrics!!.top
        // The baseline leaves one text height at the bottom for the date labels; the tallest bar
        // leaves half a text height at the top. Example: mHeight 420 and textHeight 40 give lineY
        // 380 and mBarMaxHeight 360.
        lineY = mHeight - textHeight
        mBarMaxHeight = mHeight - textHeight - textHeight / 2

        // Vertical centres of the five y-axis labels (0, 1/4, 2/4, 3/4, max)
        val bottom0 = lineY + textHeight / 2
        val bottom1 = lineY - mBarMaxHeight / 4 + textHeight / 2
        val bottom2 = lineY - mBarMaxHeight * 2 / 4 + textHeight / 2
        val bottom3 = lineY - 3 * mBarMaxHeight / 4 + textHeight / 2
        val bottom4 = lineY - mBarMaxHeight + textHeight / 2
        Log.e(TAG, "bottom0=$bottom0")
        Log.e(TAG, "bottom1=$bottom1")
        Log.e(TAG, "bottom2=$bottom2")
        Log.e(TAG, "bottom3=$bottom3")
        Log.e(TAG, "bottom4=$bottom4")

        listMarginBottom.clear()
        // Each entry is lineY minus k quarters of mBarMaxHeight; with the numbers above the
        // offsets are 380, 290, 200, 110 and 20.
        listMarginBottom.add(bottom0 - textHeight / 2)
        listMarginBottom.add(bottom1 - textHeight / 2)
        listMarginBottom.add(bottom2 - textHeight / 2)
        listMarginBottom.add(bottom3 - textHeight / 2)
        listMarginBottom.add(bottom4 - textHeight / 2)
        listener?.updateYs(mTextsize, listMarginBottom)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (listDatas.size > 0) {
            for ((index, data) in listDatas.withIndex()) {
                // Bar centres follow a gap, then a bar, repeated. Example: with mSpace 20 and
                // mBarWidth 35, index 0 is at 37.5 and index 1 at 92.5.
                val x = mSpace * (index + 1) + index * mBarWidth + mBarWidth / 2
                // A zero score draws no bar, but its date label is still drawn.
                if (data.score != 0.0) {
                    canvas.drawLine(x, lineY, x, lineY - data.height, mPaint)
                }
                // Places the text baseline so that the bottom of the glyphs meets the bottom of
                // the view.
                val baselineY = mHeight - fontMetrics!!.bottom
                // Drops the first five characters of ctime; ctime must be at least five characters
                // long.
                canvas.drawText(data.ctime.substring(5), x, baselineY, mPaintTextX)
            }
        }
        canvas.drawLine(0f, lineY, mWidth, lineY, mPaintLine)
    }

    fun updateDatas(orgDatas: ArrayList<StudyLog>, maxOrg: Float) {
        maxScore = maxOrg
        // Pixels per score unit. Example: mBarMaxHeight 360 and maxOrg 200 give 1.8, so a score of
        // 100 draws a bar 180 px tall.
        val we = mBarMaxHeight / maxOrg
        mYTextWith = mPaintTextX.measureText(maxOrg.toString())
        listDatas.clear()
        Log.e(TAG, "maxOrg=$maxOrg")
        Log.e(TAG, "mHeight=$mHeight")
        orgDatas.forEach {
            // Writes the height into the caller's StudyLog objects; listDatas then holds those
            // same objects.
            it.height = (it.score * we).toFloat()
            listDatas.add(it)
        }

        // One gap plus one bar per entry, plus half a bar at the end. Example: 3 entries with gap
        // 20 and bar 35 give 182.5.
        mWidth = mSpace * listDatas.size + mBarWidth * listDatas.size + mBarWidth / 2
        // Forces onMeasure to run with the new width, which also recomputes the ticks and calls
        // the listener.
        requestLayout()
    }

    /**
     * Called from onMeasure with the label text size and the tick offsets held in
     * listMarginBottom.
     */
    interface UpdateBarGapListener {
        fun updateYs(textSize: Float, listMargin: ArrayList<Float>)
    }
}
