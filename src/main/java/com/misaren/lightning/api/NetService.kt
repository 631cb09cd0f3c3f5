/*
 * Two lazily built ApiService clients with different default base URLs; when the system property
 * lightning.server is set, both use that server.
 */
package com.misaren.lightning.api

import com.misaren.base.net.BaseRetrofit

object NetService : BaseRetrofit() {
    val service by lazy { getRetrofit(System.getProperty("lightning.server") ?: "https://main-data.example/").create(ApiService::class.java) }
    val serviceTimeOs by lazy {
        getRetrofit(System.getProperty("lightning.server") ?: "https://timeline-data.example/").create(ApiService::class.java)
    }
}
