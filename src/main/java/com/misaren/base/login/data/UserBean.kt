package com.misaren.base.login.data

import java.io.Serializable

/**
 * 用户资料 (LoginUserBean.profile); LoginUserBean.toUserBean() copies the session fields onto it.
 */
data class UserBean(
    var avatar: String? = null,
    var nickName: String? = null,
    /** 1 female; anything else shows the male avatar placeholder. */
    var gender: Int? = 0,
    var token: String = "",
    var userId: String = "",
    var icareId: String = "",
    var mobile: String = "",
    var mobileArea: String = "+86"
) : Serializable {
    /**
     * The nickname, or the mobile number when no nickname is set.
     */
    val showName: String
        get() = if (nickName.isNullOrEmpty()) mobile else nickName!!
}
