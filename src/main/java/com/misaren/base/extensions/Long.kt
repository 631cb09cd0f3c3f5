/*
 * Formats millisecond durations as zero-padded clock strings.
 */
package com.misaren.base.extensions

import kotlin.math.roundToInt

fun Long.formatTime(): String {
    val minute = this / (60 * 1000)
    val sex = (this % (60 * 1000)).toInt()
    // Remainder seconds are rounded: 125400 ms gives minute 2, remainder 5400 ms, second 5,
    // "02:05"; minutes are not capped at 59.
    val second = (sex.toFloat() / 1000).roundToInt()
    return "${if (minute < 10) "0" else ""}$minute:${if (second < 10) "0" else ""}$second"
}

fun Long.formatMin(): String {
    // Seconds are truncated: 3725000 ms gives 1h 2m 5s, "01:02:05"; below one hour the hour part
    // is left out.
    val msc = this / 1000
    val hour = msc / 3600
    val minute = msc % 3600 / 60
    val secend = msc % 3600 % 60
    var time = ""
    if (hour > 0) {
        time += "${if (hour > 9) hour else "0$hour"}:"
    }
    time += if (minute > 0) {
        "${if (minute > 9) minute else "0$minute"}:"
    } else {
        "00:"
    }
    time += if (secend > 0) {
        "${if (secend > 9) secend else "0$secend"}"
    } else {
        "00"
    }
    return time
}
