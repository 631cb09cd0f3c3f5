/*
 * Loads pages of recently studied cards for Paging 3 from NetService, reusing the caller's query
 * map and writing page and limit into it on each load. Keys are page numbers starting at 1, and
 * each response's total count is also stored with Hawk under the map's unitKey value.
 */
package com.misaren.lightning.ui.lately

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.orhanobut.hawk.Hawk
import com.misaren.lightning.api.NetService
import com.misaren.lightning.data.bean.CollectedCardBean

class LatelyPagingSource(val map: HashMap<String, Any?>) : PagingSource<Int, CollectedCardBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollectedCardBean> {
        val page = params.key ?: 1
        Log.e("LatelyPagingSource", "page=${page}")
        try {
            map["page"] = page
            map["limit"] = params.loadSize
            val response = NetService.service.getLatestStudyList(map)
            Hawk.put(map["unitKey"].toString(), response.totalNum)
            Log.e("LatelyPagingSource", "totalNum=${response.totalNum}")

            // Paging stops when the server echoes the requested page or its pageNum reaches
            // totalNum; for example, page 2 answered with pageNum 3 and totalNum 5 gives nextKey
            // 3.
            val nextPage =
                if (response.pageNum == page || response.pageNum!! >= response.totalNum!!) {
                    null
                } else {
                    page + 1
                }
            return LoadResult.Page(
                data = response.result!! as List<CollectedCardBean>, prevKey =
                if (page == 1) null else page - 1,
                nextKey = if (nextPage != null) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1 through the default key in load.
     */
    override fun getRefreshKey(state: PagingState<Int, CollectedCardBean>): Int? {
        return null
    }
}
