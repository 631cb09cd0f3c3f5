/*
 * Mutable data holder: background type, optional content and web strings, integer color.
 */
package com.misaren.lightning.data.event

data class CardBgEvent(
    var bgType: String = "",
    var bgContent: String? = null,
    var bgWeb: String? = null,
    var themeColor: Int =0
)
