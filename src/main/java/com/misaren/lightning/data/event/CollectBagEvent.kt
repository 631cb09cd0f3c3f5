/*
 * Read-only pair of a babyKey string and tagType, which defaults to -999.
 */
package com.misaren.lightning.data.event

class CollectBagEvent(
    val babyKey: String = "",
    val tagType: Int = -999
)
