/*
 * Holds three key strings defaulting to empty, plus a required Long time.
 */
package com.misaren.lightning.data.event

class CommitStudyTimeEvent(
    val babyKey: String = "",
    val classKey: String = "",
    val unitKey: String = "",
    val time: Long
)
