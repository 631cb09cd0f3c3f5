/*
 * Root tag record whose children holds child key strings; only classNum has a default.
 */
package com.misaren.lightning.data.bean

data class TagRooter(
    val _id: String,
    val _key: String,
    val _rev: String,
    val children: List<String>,
    val createTime: Long,
    val name: String,
    val classNum: Int = 0,
    val status: Int
)
