package com.misaren.lightning.api

import com.misaren.base.net.BaseRetrofit

object NetService : BaseRetrofit() {
    /**
     * Both services share ApiService but target different base URLs; each Retrofit instance is
     * built on first access.
     */
    val service by lazy { getRetrofit("https://main-data.example/").create(ApiService::class.java) }
    val serviceTimeOs by lazy {
        getRetrofit("https://timeline-data.example/").create(ApiService::class.java)
    }
}
