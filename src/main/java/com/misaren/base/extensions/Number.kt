package com.misaren.base.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A ratio as a whole percentage, rounded down: 0.666 gives "66%".
 */
fun Double.percentage(): String = "${(this * 100).toInt()}%"

/**
 * Rounds half up to the given number of decimals, e.g. 1.235.setScaleUp(2) gives 1.24.
 */
fun Double.setScaleUp(scale: Int): Double = BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_UP).toDouble()

/** Rounds to two decimals. */
fun double2(d: Double): Double = d.setScaleUp(2)
