/*
 * Serializable holder for one answer option and its correctness flag.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class OptionArr(
    var isRight: Boolean = false,
    var option: String = ""
) : Serializable
