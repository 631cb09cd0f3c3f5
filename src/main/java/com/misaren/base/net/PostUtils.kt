/*
 * Turns a parameter map into a JSON request body and adds the cached user's token when needed.
 */
package com.misaren.base.net

import com.google.gson.Gson
import com.misaren.base.login.LoginCacheUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object PostUtils {

    fun getBody(map: HashMap<String, Any?>): RequestBody {
        val gson = Gson()
        val user = LoginCacheUtil.getUser()
        // A token the caller supplied is kept; otherwise the caller's own map gains the entry.
        if (user != null && !map.containsKey("token")) {
            map["token"] = user.token
        }
        val body = gson.toJson(map).toString()
        return body.toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
