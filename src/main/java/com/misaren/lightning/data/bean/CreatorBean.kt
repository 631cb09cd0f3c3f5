package com.misaren.lightning.data.bean

import java.io.Serializable

/**
 * 创建者
 */
data class CreatorBean(
        val _key: String
) : Serializable {

    //头像
    var userAvatar: String? = null
        get() = field ?: ""
    //昵称
    var userName: String? = null
        get() = field ?: ""

}
