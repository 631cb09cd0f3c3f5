/*
 * Loads card pages for the paging library. Each load writes the page and load size into the shared
 * query map, calls getCardList, saves the total count in Hawk and returns the list with its
 * neighbour keys.
 */
package com.misaren.lightning.repository

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.orhanobut.hawk.Hawk
import com.misaren.lightning.api.NetService

/**
 * Pages of the cards of a unit; map holds the query (classKey, babyKey, unitKey) and gets page
 * and limit written into it on every load.
 */
class AlbumPagingSource : PagingSource<Int, LinkedHashMap<String, Any>>() {

    var map: HashMap<String, Any?> = HashMap()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LinkedHashMap<String, Any>> {
        // A null key, which comes on the first load or after a refresh, means page 1.
        val page = params.key ?: 1
        Log.e("AlbumPagingSource", "page=$page")
        return try {
            map["page"] = page
            map["limit"] = params.loadSize
            val response = NetService.service.getCardList(map)
            Hawk.put(map["unitKey"].toString(), response.totalNum)
            // Example: page 2 with pageNum 2 ends paging, while page 1 with pageNum 3 and totalNum
            // 5 goes on to page 2. A null pageNum or totalNum that gets read throws and becomes
            // LoadResult.Error.
            val endOfPaginationReached =
                (response.pageNum == page || response.pageNum!! >= response.totalNum!!)
            LoadResult.Page(
                data = response.result as List<LinkedHashMap<String, Any>>,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (endOfPaginationReached) null else page + 1
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LinkedHashMap<String, Any>>): Int? = null
}
