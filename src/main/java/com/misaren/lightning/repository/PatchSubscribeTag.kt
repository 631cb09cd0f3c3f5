/*
 * Sends a subscribe-tag change built from the map and passes the result to the collector through
 * the handlers from patchSubscribeTagSuccess and patchSubscribeTagError.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun patchSubscribeTag(
    collector: FlowCollector<BaseViewModel.UiStateWithNoResult>,
    map: HashMap<String, Any?>
) {
    // setSubscribeTag takes a body built by PostUtils, while getUserTag takes the raw map.
    val body = PostUtils.getBody(map)
    val entity = NetService.service.setSubscribeTag(body)
    entity.doSuccess(patchSubscribeTagSuccess(collector))
        .doError(patchSubscribeTagError(collector))
}
