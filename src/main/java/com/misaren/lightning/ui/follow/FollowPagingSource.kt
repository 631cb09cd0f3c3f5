/*
 * Loads card lists page by page: each load writes page and size into the shared request map,
 * fetches from NetService, saves the total in Hawk, and returns neighbouring page keys.
 */
package com.misaren.lightning.ui.follow

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.orhanobut.hawk.Hawk
import com.misaren.lightning.api.NetService

class FollowPagingSource(
    val map: HashMap<String, Any?>
) : PagingSource<Int, LinkedHashMap<String, Any>>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LinkedHashMap<String, Any>> {
        // A null key, as on the first load or a refresh, starts at page 1.
        val page = params.key ?: 1
        Log.e("FollowPagingSource", "page=$page")
        return try {
            // The map is changed in place, so the caller's map keeps the last page and limit.
            map["page"] = page
            map["limit"] = params.loadSize
            val response = NetService.service.getCardList(map)
            // The key is the map's unitKey value as text, or "null" if absent.
            Hawk.put(map["unitKey"].toString(), response.totalNum)
            Log.e("FollowPagingSource", "totalNum=${response.totalNum}")
            val endOfPaginationReached =
                (response.pageNum == page || response.pageNum!! >= response.totalNum!!)

            // 已到最后一页时不再给 nextKey
            var nextPageNo: Int? = null
            val prevPageNo = if (page == 1) null else page - 1
            if (!endOfPaginationReached) {
                nextPageNo = page + 1
            }
            LoadResult.Page(
                data = response.result as List<LinkedHashMap<String, Any>>,
                prevKey = prevPageNo,
                nextKey = nextPageNo
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any exception, such as a failed call, a null count or a bad cast, becomes an error
            // result.
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LinkedHashMap<String, Any>>): Int? {
        // Returning null makes a refresh start again from page 1 through the default in load.
        return null
    }
}
