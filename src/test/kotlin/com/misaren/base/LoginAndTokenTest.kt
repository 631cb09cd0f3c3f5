/*
 * Robolectric tests of the login cache and of the token handling in BaseRetrofit's client. The
 * first test caches, reads and clears a user through LoginCacheUtil. The second sends a GET and a
 * POST to a MockWebServer, through a Retrofit built by a bare BaseRetrofit subclass, and inspects
 * what each request carried.
 */
package com.misaren.base

import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.login.data.UserBean
import com.misaren.base.net.BaseRetrofit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class LoginAndTokenTest {

    /**
     * Responses are read as raw ResponseBody, so the "{}" replies need no model class.
     */
    interface Api {
        @GET("user/info")
        suspend fun info(): okhttp3.ResponseBody

        @POST("user/save")
        suspend fun save(@Body body: RequestBody): okhttp3.ResponseBody
    }

    object TestService : BaseRetrofit()

    @Test
    fun theCacheKeepsTheUserAndGivesItsTokenOrEmptyWithoutOne() {
        assertNull(LoginCacheUtil.getUser())
        /**
         * Without a user, token and nickName read as empty strings, not null.
         */
        assertEquals("", LoginCacheUtil.token)
        assertEquals("", LoginCacheUtil.nickName)

        LoginCacheUtil.setUser(LoginUserBean(userId = "u1", token = "t-1", mobile = "13800000000", profile = UserBean(nickName = "Mum")))
        assertEquals("t-1", LoginCacheUtil.token)
        assertEquals("u1", LoginCacheUtil.userId)
        assertEquals("Mum", LoginCacheUtil.nickName)
        assertEquals("13800000000", LoginCacheUtil.getLastPhone())

        LoginCacheUtil.exit()
        assertNull(LoginCacheUtil.getUser())
        assertEquals("", LoginCacheUtil.token)
        /**
         * exit drops the user and its token but keeps the last phone saved by setUser.
         */
        assertEquals("13800000000", LoginCacheUtil.getLastPhone())
    }

    @Test
    fun theTokenInterceptorPutsTheCachedTokenInTheHeaderAndInTheQueryOfAGet() = runBlocking {
        LoginCacheUtil.setUser(LoginUserBean(userId = "u1", token = "t-2"))
        val server = MockWebServer()
        // One reply is queued per call; takeRequest returns requests in the order they arrived.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        try {
            val api = TestService.getRetrofit(server.url("/").toString()).create(Api::class.java)
            api.info()
            val get = server.takeRequest()
            assertEquals("t-2", get.getHeader("token"))
            assertEquals("t-2", get.requestUrl!!.queryParameter("token"))

            api.save(okhttp3.RequestBody.create(null, "x"))
            val post = server.takeRequest()
            assertEquals("t-2", post.getHeader("token"))
            // The token goes in the query of a GET only; a POST carries it in the header alone.
            assertNull(post.requestUrl!!.queryParameter("token"))
        } finally {
            server.shutdown()
        }
    }
}
