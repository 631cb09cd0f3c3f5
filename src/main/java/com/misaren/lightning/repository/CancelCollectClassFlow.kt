/*
 * Sends the cancel-collect request built from the given map, then passes a successful result to
 * cancelCollectClassSuccess and an error to cancelCollectClassError on this same collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.cancelCollectClassFlow(hashMap: HashMap<String, Any?>) {
    // PostUtils.getBody turns the map into the request body.
    val data = NetService.service.cancelCollectClass(PostUtils.getBody(hashMap))
    data.doSuccess {
        cancelCollectClassSuccess(it)
    }.doError {
        cancelCollectClassError(it)
    }
}
