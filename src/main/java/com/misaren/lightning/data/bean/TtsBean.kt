/*
 * Wraps a single ttsText string, which defaults to empty when not given.
 */
package com.misaren.lightning.data.bean

data class TtsBean(
    val ttsText: String = ""
)
