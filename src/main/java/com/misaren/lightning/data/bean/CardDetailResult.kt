/*
 * Bundles one card's field map with optional field and single-page configuration; LinkedHashMap
 * keeps key insertion order.
 */
package com.misaren.lightning.data.bean

import java.util.LinkedHashMap

data class CardDetailResult(
        val cardInfo: LinkedHashMap<String, Any>,
        val fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>? = null,
        val singlePageConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>? = null
)
