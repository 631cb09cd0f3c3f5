/*
 * Models the user returned by login. Every field has a default, so partial instances still have
 * values, and the JSON key _key fills userId.
 */
package com.misaren.base.login.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 登录返回的User对象
 */
data class LoginUserBean(@SerializedName("_key")
                         var userId: String = "",
                         var token: String = "",
                         var icareId: String = "",
                         var mobile: String = "",
                         var mobileArea: String = "+86",
                         var profile: UserBean? = null,
                         var bindStatus: Int = 1,
                         var code: String? = null,
                         var loginType: LoginType = LoginType.PASSWORD,
                         var passwordConfirm: String = "",
                         var source: VerifyType = VerifyType.REGISTER,
                         var password: String = "") : Serializable {

    /**
     * Copies the token, ids, mobile and area onto profile in place and returns this same object
     * rather than a new one. Nothing is copied when profile is null.
     */
    fun toUserBean(): LoginUserBean {
        profile?.apply {
            this.token = this@LoginUserBean.token
            this.userId = this@LoginUserBean.userId
            this.icareId = this@LoginUserBean.icareId
            this.mobile = this@LoginUserBean.mobile
            this.mobileArea = this@LoginUserBean.mobileArea
        }
        return this
    }
}
