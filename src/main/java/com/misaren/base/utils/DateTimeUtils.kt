package com.misaren.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToLong

object DateTimeUtils {
    /** Day format of the study logs' ctime, e.g. 2021-03-08. */
    private const val PATTERN_YMD = "yyyy-MM-dd"
    /**
     * 86,400,000 ms.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Millisecond timestamp as yyyy-MM-dd; null or an unset (0) value gives "".
     */
    fun formatYMD(millis: Double?): String {
        // Values of 0 or below count as unset.
        if (millis == null || millis <= 0) {
            return ""
        }
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return SimpleDateFormat(PATTERN_YMD, Locale.getDefault()).format(millis.toLong())
    }

    /**
     * Number of days from the given yyyy-MM-dd day through today, both included (today gives 1);
     * an unreadable date gives 0.
     */
    fun getPastDayCount(date: String): Int {
        val day = try {
            SimpleDateFormat(PATTERN_YMD, Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        } ?: return 0
        // Both days start at local midnight, so the hour of day does not count. Example:
        // 2021-03-06 to today 2021-03-08 gives 2 + 1 = 3.
        val start = startOfDay(day.time)
        val today = startOfDay(currentTimeMillis())
        // Rounded, so a day shortened or lengthened by a DST change still counts as one.
        return ((today - start).toDouble() / DAY_MILLIS).roundToLong().toInt() + 1
    }

    /**
     * The last count days as yyyy-MM-dd, newest first: today, yesterday, …
     */
    fun getBeforeContinuousDay(count: Int): List<String> {
        val format = SimpleDateFormat(PATTERN_YMD, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis()
        val days = ArrayList<String>()
        // A count of 0 or below gives an empty list.
        for (i in 0 until count) {
            days.add(format.format(calendar.time))
            // Rolls across month and year ends, e.g. from 1 March to the last day of February.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return days
    }

    /**
     * Age between the birth time and nowMillis (default: now) in whole years, months and days; a
     * birth time in the future gives 0 days.
     */
    fun calculateAge(birthMillis: Long, nowMillis: Long = currentTimeMillis()): Age {
        // A birth at nowMillis itself also gives 0 days.
        if (birthMillis >= nowMillis) {
            return Age(0, 0, 0)
        }
        val birth = Calendar.getInstance().apply { timeInMillis = birthMillis }
        val now = Calendar.getInstance().apply { timeInMillis = nowMillis }
        // Example: born 2020-01-31, now 2021-03-05, gives 1 year, 2 months and -26 days. The
        // borrow below turns that into 1 month and 2 days (February 2021 has 28).
        var years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        var months = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        var days = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH)
        if (days < 0) {
            // Borrow the length of the month before the current one.
            months--
            val previousMonth = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
            days += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        // Example: born 2020-11-10, now 2021-03-20, gives 1 year and -8 months, which becomes 0
        // years and 4 months.
        if (months < 0) {
            years--
            months += 12
        }
        return Age(years, months, days)
    }

    /**
     * Midnight in the device's default time zone.
     */
    private fun startOfDay(millis: Long): Long {
        return Calendar.getInstance().apply {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    data class Age(val years: Int, val months: Int, val days: Int) {
        /**
         * Joins the parts into display text: "3岁2个月" from one year up ("3岁" on the month), else
         * "5个月12天", and "12天" under a month.
         */
        fun append(): String {
            return when {
                years > 0 -> if (months > 0) "${years}岁${months}个月" else "${years}岁"
                months > 0 -> if (days > 0) "${months}个月${days}天" else "${months}个月"
                else -> "${days}天"
            }
        }
    }
}
