/*
 * setUrls rebuilds the children from a list of URLs, placing each as a fixed-size circular image
 * at a left margin that grows by one step per index.
 */
package com.misaren.lightning.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.misaren.base.extensions.dip2px
import com.misaren.base.extensions.loadCircleUrl

/**
 * A row of round avatars, each overlapping the one before it by a third.
 */
class AvatarStackView : FrameLayout {

    private val avatarSize = dip2px(24f).toInt()
    private val overlap = dip2px(8f).toInt()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setUrls(urls: MutableList<String>) {
        removeAllViews()
        urls.forEachIndexed { index, url ->
            val imageView = AppCompatImageView(context)
            val params = LayoutParams(avatarSize, avatarSize)
            // The step is 24 − 8 = 16 dp, so index 2 starts at 32 dp. FrameLayout draws later
            // children on top, so each avatar covers part of the one before it.
            params.leftMargin = index * (avatarSize - overlap)
            addView(imageView, params)
            imageView.loadCircleUrl(url)
        }
    }
}
