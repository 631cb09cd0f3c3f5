/*
 * Holds one serializable menu entry: label, value, key, image source and optional payload.
 */
package com.misaren.lightning.view.bubble

import java.io.Serializable

data class BubbleDataBean(
    val name: String,
    val value: Int = 0,
    val key: String = "",
    val img: String = "",
    val obj: Any? = null
) : Serializable
