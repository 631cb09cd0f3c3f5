/*
 * Stores the logged-in user and a few login flags in Hawk under fixed string keys. Each read-only
 * property calls getUser again, so every read fetches the stored LoginUserBean and falls back to
 * an empty string when no user is saved. isLogin depends only on whether login_user holds a value,
 * which setUser writes and exit deletes.
 */
package com.misaren.base.login

import com.orhanobut.hawk.Hawk
import com.misaren.base.login.data.LoginType
import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.login.data.UserBean

object LoginCacheUtil {
    val userId: String
        get() = getUser()?.userId ?: ""

    val icareId:String
        get() = getUser()?.icareId ?: ""

    val mobile:String
        get() = getUser()?.mobile ?: ""

    val avatar: String
        get() = getUser()?.profile?.avatar ?: ""

    val nickName:String
        get() = getUser()?.profile?.nickName ?: ""

    val token:String
        get() = getUser()?.token ?: ""

    fun getUser(): LoginUserBean? = Hawk.get<LoginUserBean>("login_user", null)

    fun setUser(user: LoginUserBean) {
        Hawk.put("login_user", user)
        Hawk.put("mobile", user.mobile)
        Hawk.put("mobile_area", user.mobileArea)
        Hawk.put("is_pushed_mobid", false)
        Hawk.put("registration_id", "")
    }

    /**
     * 获取 userBean
     */
    fun getProfile():UserBean = getUser()?.profile ?: UserBean()

    fun getLastPhone(): String? = Hawk.get("mobile", "")

    /**
     * Deletes only these three keys, so mobile, login_type and the policy flag remain and
     * getLastPhone still returns the last saved number after logout.
     */
    fun exit() {
        Hawk.delete("login_user")
        Hawk.delete("lighting_user")
        Hawk.delete("baby")
    }

    fun isLogin() = getUser() != null

    /**
     * 用于标识第一次登录是否同意了隐私政策
     */
    fun setLoginAgreePolicy(show: Boolean){
        Hawk.put("isAgreeAgreement",show)
    }

    fun isAgreePolicy(): Boolean? = Hawk.get("isAgreeAgreement",false)

    fun setLoginType(loginType: LoginType) {
        Hawk.put("login_type", loginType)
    }

    fun isAutoRead(): Boolean {
        return Hawk.get("auto_open", false)
    }

    fun setAutoRead(isAutoRead: Boolean = false) {
        Hawk.put("auto_open", isAutoRead)
    }

}
