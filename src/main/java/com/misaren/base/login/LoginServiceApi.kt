/*
 * Declares the Retrofit suspend endpoints for login, registration, verification codes, password
 * reset, account cancellation and upload tokens, resolved against the base URL chosen in
 * LoginNetService. Every call returns a BaseEntity wrapper. The GET calls take a HashMap whose
 * entries become query parameters, and the POST and PATCH calls take a prebuilt RequestBody.
 */
package com.misaren.base.login

import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.login.data.SendCodeBean
import com.misaren.base.login.data.SwitchTokenBean
import com.misaren.base.net.BaseEntity
import com.misaren.base.net.HttpStatus
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * @describe 登录相关接口
 */
interface LoginServiceApi {

    @GET("account/checkWechatIdNew")
    suspend fun checkThirdAccountBinding(@QueryMap map: HashMap<String, Any?>): BaseEntity<LoginUserBean>

    @POST("account/loginByVerifyCode")
    suspend fun loginByCode(@Body body: RequestBody): BaseEntity<LoginUserBean>

    @GET("account/loginByPasswordNew")
    suspend fun loginByPwd(@QueryMap map: HashMap<String, Any?>): BaseEntity<LoginUserBean>

    @GET("account/switchToken")
    suspend fun switchToken(@QueryMap map: HashMap<String, Any?>): BaseEntity<SwitchTokenBean>

    @POST("account")
    suspend fun registerAccount(@Body body: RequestBody): BaseEntity<LoginUserBean>

    @POST("account/verifyCode")
    suspend fun postVerifyCode(@Body body: RequestBody): BaseEntity<SendCodeBean>

    @PATCH("account/forgetPasswordNew")
    suspend fun forgetPassword(@Body body: RequestBody): BaseEntity<HttpStatus>

    @GET("upTokenQiniu/getQiNiuUpToken")
    suspend fun getQiniuToken(@QueryMap map: HashMap<String, Any?>): BaseEntity<String>

    @POST("account/cancelUser")
    suspend fun cancelUser(@Body body: RequestBody): BaseEntity<HttpStatus>

}
