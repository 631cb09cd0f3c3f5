/*
 * Acts as a factory function whose every call builds a new collected-cards paging source over the
 * same stored map. Paging needs this because an invalidated source cannot be reused.
 */
package com.misaren.lightning.repository

import androidx.paging.PagingSource
import com.misaren.lightning.data.bean.CollectedCardBean
import com.misaren.lightning.ui.collect.CollectedPagingSource
import java.util.HashMap

class PagingCollectedDataFactory(
    private val map: HashMap<String, Any?>
) : () -> PagingSource<Int, CollectedCardBean> {
    override fun invoke(): PagingSource<Int, CollectedCardBean> = CollectedPagingSource(map)
}
