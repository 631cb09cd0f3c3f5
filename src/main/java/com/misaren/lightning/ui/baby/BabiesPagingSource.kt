/*
 * Serves the caller's baby list to the Paging library as one page. Each load sends the given map
 * to getMyBaby, casts the result to MyBabyResult, hands it to CacheUtil.setMainBaby and returns
 * its list. Any exception, including a failed cast, becomes LoadResult.Error.
 */
package com.misaren.lightning.ui.baby

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.misaren.base.net.BaseEntity
import com.misaren.lightning.api.NetService
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.MyBabyResult

import java.util.HashMap

class BabiesPagingSource(val map: HashMap<String, Any?>) : PagingSource<Int, BabyBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BabyBean> {
        return try {
            val currentPage = params.key ?: 1
            val service = NetService.service
            val response: BaseEntity<*> = service.getMyBaby(map)
            val body = response.result as MyBabyResult
            CacheUtil.setMainBaby(body)
            // The whole list arrives in a single page
            LoadResult.Page(
                data = body.babyList,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh therefore starts with a null key, which falls back to 1, and reloads the single
     * page from scratch.
     */
    override fun getRefreshKey(state: PagingState<Int, BabyBean>): Int? {
        return null
    }
}
