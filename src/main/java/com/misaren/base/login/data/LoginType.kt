/*
 * Enumerates the five login methods; LoginCacheUtil.setLoginType stores one in Hawk.
 */
package com.misaren.base.login.data

import java.io.Serializable

/**
 * @desc: 用户登陆类型 微信、QQ、新浪微博、密码、验证码
 */
enum class LoginType:Serializable {
    WECHAT, QQ, SINA, PASSWORD, VERIFY_CODE
}
