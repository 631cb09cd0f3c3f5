/*
 * Serializable study-log entry identified by a time string, carrying a score and a height.
 */
package com.misaren.lightning.data.bean

import com.misaren.base.extensions.setScaleUp
import java.io.Serializable

data class StudyLog(val ctime: String) : Serializable {

    companion object {
        const val TYPE_SRORE = "score"
        const val TYPE_TIME = "time"
        const val TYPE_RATE = "rate"
    }

    /**
     * Declared in the body, so score and height are left out of equals, hashCode, toString and
     * copy, which use only ctime.
     */
    var score: Double = 0.0
        get() {
            // Only reads are scaled to two decimals; the stored value stays unchanged.
            return field.setScaleUp(2)
        }
        set(value: Double ) {
            field = value
        }
    var height: Float = 0f


}
