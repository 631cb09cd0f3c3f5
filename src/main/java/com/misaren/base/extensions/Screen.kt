package com.misaren.base.extensions

import android.annotation.SuppressLint
import com.misaren.base.BaseApp

/** Screen width in pixels. */
fun screenWidth(): Float = BaseApp.context.resources.displayMetrics.widthPixels.toFloat()

/** Screen height in pixels (without the navigation bar). */
fun screenHeight(): Float = BaseApp.context.resources.displayMetrics.heightPixels.toFloat()

/**
 * Status bar height in pixels from the framework dimension; 0 when the system has none.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun statusBarHeight(): Float {
    val resources = BaseApp.context.resources
    // getIdentifier returns 0 when the framework has no such dimension.
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) resources.getDimensionPixelSize(resId).toFloat() else 0f
}

/** dp to px, unrounded; callers truncate with toInt() where they need whole pixels. */
fun Float.dip2px(): Float = this * BaseApp.context.resources.displayMetrics.density

/**
 * Without this name, this function and Float.dip2px() would both compile to the same static
 * dip2px(float) method.
 */
@JvmName("dip2pxOf")
fun dip2px(dp: Float): Float = dp.dip2px()

/** Top-level form of Int.dp2px(). */
fun dp2px(dp: Int): Int = dp.dp2px()
