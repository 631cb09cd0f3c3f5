/*
 * Mutable, fully defaulted serializable record holding a name, a meaning, an optional img and
 * OptionArr entries.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable
import java.util.ArrayList

data class TestBean(
    var _key: String = "",
    var img: String? = null,
    var meaning: String = "",
    var name: String = "",
    var optionArr: List<OptionArr> = ArrayList()
): Serializable
