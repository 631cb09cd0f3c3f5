/*
 * Identifies a creator by key; avatar and name are set later and read as "" while null.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class CreatorInfo(
        val _key: String
) : Serializable {

    //头像
    var userAvatar: String? = null
        get() = field ?: ""
    //昵称
    var userName: String? = null
        get() = field ?: ""

}
