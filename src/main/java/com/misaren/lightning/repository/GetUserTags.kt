/*
 * Fetches the user's tag list through NetService and passes the response to the collector through
 * handlers built by getUserTagsSuccess and getUserTagsError.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getUserTags(
    collector: FlowCollector<SubscribePagerModel.UserTagListUiModel>,
    map: HashMap<String, Any?>
) {
    val entity = NetService.service.getUserTag(map)
    // doError is chained on the value that doSuccess returns, so both handlers are attached to the
    // same response.
    entity.doSuccess(getUserTagsSuccess(collector))
        .doError(getUserTagsError(collector))
}
