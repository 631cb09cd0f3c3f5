/*
 * Describes one baby entry with its owner fields; only avatar may be null, and time is a Long.
 */
package com.misaren.lightning.data.bean

data class CareBabyResult(
        val _id: String,
        val _key: String,
        val _rev: String,
        val avatar: String?,
        val creator: String,
        val name: String,
        val relation: String,
        val role: Int,
        val time: Long
)
