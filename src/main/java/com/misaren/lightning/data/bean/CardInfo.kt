/*
 * Holds one card's id, key, revision, name and meaning strings, all non-null.
 */
package com.misaren.lightning.data.bean

data class CardInfo(
        val _id: String,
        val _key: String,
        val _rev: String,
        val classKey: String,
        val meaning: String,
        val name: String,
        val unitKey: String
)
