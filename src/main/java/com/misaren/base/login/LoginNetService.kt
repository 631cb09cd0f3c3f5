/*
 * Lazily builds the login API once, using the lightning.server system property with sgbh/
 * appended, or a fixed URL when it is unset.
 */
package com.misaren.base.login

import com.misaren.base.net.BaseRetrofit

/**
 * @describe 用于处理用户登录，注册流程数据请求服
 * 具体接口请参考 [LoginServiceApi]
 */
object LoginNetService : BaseRetrofit() {

    val serviceLogin: LoginServiceApi by lazy {
        getRetrofit(System.getProperty("lightning.server")?.plus("sgbh/") ?: "https://data.example/sgbh/").create(LoginServiceApi::class.java)
    }

}
