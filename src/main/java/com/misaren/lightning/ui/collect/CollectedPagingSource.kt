/*
 * Loads collected cards page by page for Paging. Each load writes the page number and load size
 * into the caller's map, fetches the list from the network service and stores the total count in
 * Hawk. It returns a page whose keys drive the next loads, and any exception becomes an Error
 * result.
 */
package com.misaren.lightning.ui.collect

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.orhanobut.hawk.Hawk
import com.misaren.lightning.api.NetService
import com.misaren.lightning.data.bean.CollectedCardBean

class CollectedPagingSource(val map: HashMap<String, Any?>) :
    PagingSource<Int, CollectedCardBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollectedCardBean> {
        // A null key marks the first load, so paging starts at page 1.
        val page = params.key ?: 1
        Log.e("CollectedPagingSource", "page=$page")
        return try {
            // The caller's map is changed in place, so it keeps the last requested page and limit.
            map.put("page", page)
            map.put("limit", params.loadSize)
            val response = NetService.service.getCollectList(map)
            // Cache the total count under the caller-supplied unit key
            Hawk.put(map["unitKey"].toString(), response.totalNum)
            Log.e("FollowPagingSource", "totalNum=${response.totalNum}")
            var hasMore = false
            // A next page is offered only when pageNum is present, differs from the requested page
            // and is below totalNum. For example, page 1, pageNum 2 and totalNum 5 give nextKey 2.
            if (response.pageNum != null && page != response.pageNum) {
                hasMore = response.pageNum!! < response.totalNum!!
            }
            LoadResult.Page(
                data = response.result!!,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (hasMore) page + 1 else null,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CollectedCardBean>): Int? {
        return null
    }


}
