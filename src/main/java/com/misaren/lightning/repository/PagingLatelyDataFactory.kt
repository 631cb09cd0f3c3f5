/*
 * Every invoke wraps the stored parameter map in a new LatelyPagingSource of collected-card items.
 * This lets a pager request a fresh source after each invalidation.
 */
package com.misaren.lightning.repository

import androidx.paging.PagingSource
import com.misaren.lightning.data.bean.CollectedCardBean
import com.misaren.lightning.ui.lately.LatelyPagingSource
import java.util.HashMap

//这里是构造PagingSource的地方
class PagingLatelyDataFactory(
    private val map: HashMap<String, Any?>
) : () -> PagingSource<Int, CollectedCardBean> {
    override fun invoke(): PagingSource<Int, CollectedCardBean> = LatelyPagingSource(map)
}
