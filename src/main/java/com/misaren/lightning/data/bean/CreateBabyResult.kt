/*
 * Holds the record for a created baby; only avatar and gender may be null, and Serializable lets
 * Java serialization write it whole.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class CreateBabyResult(
        val _id: String,
        val _key: String,
        val _rev: String,
        val avatar: String?,
        val creator: String,
        val gender: String?,
        val name: String,
        val relation: String,
        val role: Int,
        val time: Long
) : Serializable
