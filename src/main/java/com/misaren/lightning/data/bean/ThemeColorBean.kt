/*
 * Serializable pair of a color string and a darkOrLight int, both mutable and defaulted.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class ThemeColorBean(
    var color: String = "",
    var darkOrLight: Int = 0
): Serializable
