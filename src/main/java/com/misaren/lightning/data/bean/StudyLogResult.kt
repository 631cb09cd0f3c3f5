/*
 * Groups study logs into three nullable lists: score, time and rate.
 */
package com.misaren.lightning.data.bean

import java.util.ArrayList

class StudyLogResult(
        val score: ArrayList<StudyLog>?,
        val time: ArrayList<StudyLog>?,
        val rate: ArrayList<StudyLog>?
)
