/*
 * Serializable unit record whose study time and test score live outside the data-class
 * constructor, so equals, hashCode, copy and toString ignore them.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class UnitArr(
    val canIn: Int,
    val cardNum: Int,
    var cover: String? = null,
    var isFree: Boolean = false,
    var memo: String? = null,
    var name: String = "",
    var unitKey: String = "",
    /** 多图 可见*/
    var multiPageVisible: Boolean = false,
    /** 单图 可见*/
    var singlePageVisible: Boolean = false,

): Serializable{
    private var studyTime: Long? = null
    private var testScore: Double? = null

    /**
     * Returns 0 when nothing or null was set, so callers never see null despite the nullable type.
     */
    fun getStudyTime(): Long? = studyTime ?: 0L

    fun setStudyTime(studyTime: Long?) {
        this.studyTime = studyTime
    }

    fun getTestScore(): Double? = testScore ?: 0.0

    fun setTestScore(testScore: Double?) {
        this.testScore = testScore
    }
}
