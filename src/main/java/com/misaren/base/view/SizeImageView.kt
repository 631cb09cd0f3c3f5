package com.misaren.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.misaren.base.R

/**
 *Description:按比例计算尺寸的图片
 */
class SizeImageView : AppCompatImageView {

    /**
     * Width divided by height, read from the ratio attribute. The default of 1 gives a square.
     */
    private var ratio = 1.0f//宽/高

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val ratio = ratio//宽/高
        // This applies when only the width is fixed. The height becomes width / ratio, so 300 px
        // wide at ratio 1.5 gives 200. A ratio of 0 leaves the specs unchanged, which also keeps
        // this division from dividing by zero.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0f) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((widthSize / ratio).toInt(), MeasureSpec.EXACTLY)
        } else if ((widthMode != MeasureSpec.EXACTLY) and (heightMode == MeasureSpec.EXACTLY) and (ratio != 0f)) {
            // This is the reverse case, where the width becomes height × ratio.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((heightSize * ratio).toInt(), MeasureSpec.EXACTLY)
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SizeImageView)
        ratio = typedArray.getFloat(R.styleable.SizeImageView_ratio, 1f)//默认宽高一样
        typedArray.recycle()
    }
}
