/*
 * Sends the class-collect request and hands each outcome to the CoroutineScope helpers, passing
 * this collector explicitly.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<UiStateWithNoResult>.collectClassRequest(map: HashMap<String, Any?>) {
    // PostUtils.getBody turns the map into the request body.
    val postBody = PostUtils.getBody(map)
    NetService.service.collectClass(postBody).doSuccess {
        collectClassSuccess(this@collectClassRequest, it)
    }.doError {
        // Two arguments select the message overload, not the Throwable extension declared beside
        // it.
        collectClassError(this@collectClassRequest, it)
    }
}
