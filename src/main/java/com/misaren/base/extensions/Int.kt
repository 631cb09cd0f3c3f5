/*
 * Converts dp and sp values to whole pixels from the application's display metrics.
 */
package com.misaren.base.extensions

import com.misaren.base.BaseApp

fun Int.dp2px(): Int {
    val scale = BaseApp.context.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds positive results: 10dp at density 2.75 gives 28.
    return (scale * this + 0.5f).toInt()
}

fun Int.sp2px(): Int {
    val fontScale = BaseApp.context.resources.displayMetrics.scaledDensity
    return (fontScale * this + 0.5f).toInt()
}
