/*
 * Follows the same factory pattern for the follow list: each call returns a new FollowPagingSource
 * with Int keys and string-keyed map items.
 */
package com.misaren.lightning.repository

import androidx.paging.PagingSource
import com.misaren.lightning.ui.follow.FollowPagingSource
import java.util.HashMap
import java.util.LinkedHashMap

class PagingDataFactory(
    private val map: HashMap<String, Any?>
) : () -> PagingSource<Int, LinkedHashMap<String, Any>> {
    override fun invoke(): PagingSource<Int, LinkedHashMap<String, Any>> = FollowPagingSource(map)
}
