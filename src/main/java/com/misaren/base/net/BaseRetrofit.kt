/*
 * Builds Retrofit instances for any base URL, all sharing one OkHttp client per BaseRetrofit
 * instance and parsing JSON with Gson. The token interceptor is added first, so the logging
 * interceptor receives the request with the token already attached. It then forwards that request
 * to the network and logs the outcome. The client also keeps a disk cache and uses 60-second
 * connect, read and write timeouts.
 */
package com.misaren.base.net

import com.orhanobut.logger.Logger
import com.misaren.base.BaseApp
import com.misaren.base.login.LoginCacheUtil
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

abstract class BaseRetrofit {

    /**
     * Built on first access, so BaseApp.context must be ready by the first getRetrofit call; every
     * Retrofit from this instance reuses it.
     */
    private val client: OkHttpClient by lazy { getOkhttpClient() }

    fun getRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder().run {
            client(client)
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create())
            build()
        }
    }

    private fun getOkhttpClient(): OkHttpClient {
        return OkHttpClient.Builder().run {
            addInterceptor(tokenInterceptor())
            addInterceptor(httpLogInterceptor())
            // Disk cache in the app cache directory, capped at 1024 * 1024 * 50 = 52,428,800 bytes
            // (50 MiB).
            cache(Cache(File(BaseApp.context.cacheDir, "cache"), 1024 * 1024 * 50))
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            build()
        }
    }

    private fun httpLogInterceptor(): Interceptor {
        return Interceptor {
            val request = it.request()
            val response = it.proceed(request)
            // peekBody copies at most 1 MiB without consuming the real body, so the caller can
            // still read it; the logged size therefore tops out at 1,048,576 bytes.
            val responseBody = response.peekBody((1024 * 1024).toLong())
            val method = request.method
            val token = request.header("token")
            // Keep the token out of the log output
            val maskedToken = token?.let { "***" }
            // Strips all query parameters so the token and other credentials never reach the log.
            val url = request.url.newBuilder().query(null).build()
            // GET logs carry no body details; other methods also log the request body length in
            // characters and the peeked response size.
            if (method == "GET") {
                Logger.e(
                    "Method: $method\n" +
                            "Token:  $maskedToken\n" +
                            "Url:    $url"
                )
            } else {
                Logger.e(
                    "Method: $method\n" +
                            "Token:  $maskedToken\n" +
                            "Url:    $url\n" +
                            "Params:    ${bodyToString(request.body).length} chars\n" +
                            "ResponseBody:   ${responseBody.contentLength()} bytes"
                )
            }
            response
        }
    }

    private fun tokenInterceptor(): Interceptor {
        return Interceptor {
            val user = LoginCacheUtil.token
            val request = it.request()
            // header replaces any existing token header, and the token is read from LoginCacheUtil
            // on every request, so a new login takes effect without rebuilding the client.
            val builder = request.newBuilder().header("token", user)
                .method(request.method, request.body)
            // GET requests also carry the token as a query parameter
            val b = if (request.method == "GET") {
                // addQueryParameter appends rather than replaces, so a token already present in
                // the URL stays alongside the added one.
                builder
                    .url(
                        request.url.newBuilder()
                            .addQueryParameter("token", user).build()
                    )
                    .method(request.method, request.body)
                    .build()
            } else {
                builder.build()
            }
            it.proceed(b)
        }
    }

    @Throws(IOException::class)
    private fun bodyToString(request: RequestBody?): String {
        val buffer = Buffer()
        // A null body yields an empty string, which logs as 0 chars.
        if (request != null) request.writeTo(buffer) else return ""
        return buffer.readUtf8()
    }
}
