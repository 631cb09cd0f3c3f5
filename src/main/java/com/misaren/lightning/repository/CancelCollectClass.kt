/*
 * Sends the request map to NetService's cancelCollectClass as a body built by PostUtils.getBody,
 * then routes the response to the success or failure helpers, which emit the resulting UI state.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector

import java.util.HashMap

internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectClass(map: HashMap<String, Any?>) {
    // The call suspends until the response comes back, and nothing here catches exceptions, so a
    // thrown error reaches the flow's collector.
    val entity = NetService.service.cancelCollectClass(PostUtils.getBody(map))
    entity.doSuccess { cancelCollectClassSuccess(it) }
        .doError { cancelCollectClassFailure(it) }
}
