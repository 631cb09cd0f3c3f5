/*
 * Holds one page of courses with score totals; missing time fields read as 0.
 */
package com.misaren.lightning.data.bean

data class BabyCourseResult(val pageNum: Int,val totalNum:Int,val totalScore:Int,val todayScore: Int, val list: ArrayList<CourseBean>) {
    var todayTime: Long? = null
        get() = field ?: 0
    var totalTime: Long? = null
        get() = field ?: 0
}
