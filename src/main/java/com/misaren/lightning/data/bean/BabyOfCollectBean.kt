/*
 * Holds one baby entry for a collect list; only checked is mutable.
 */
package com.misaren.lightning.data.bean

data class BabyOfCollectBean(
        val avatar: String?,
        val babyKey: String,
        var checked: Int,
        val name: String?
)
