/*
 * Holds a course summary whose constructor fields all have defaults, so partial data still builds
 * one; testScore and studyTime read null as zero.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class CourseBean(
        val _key: String = "",
        val cover: String? = null,
        val cardNum: Int = 0,
        val unitNum: Int = 0,
        val score: Int = 0,
        val private: Int = 0,
        val name: String = ""
) : Serializable {

    var testScore: Double? = null
        get() = field ?: 0.0

    var studyTime: Long? = null
        get() = field ?: 0L

}
