/*
 * Sends the card-collect request and reports its outcome on this collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<UiStateWithNoResult>.collectCardRequest(map: HashMap<String, Any?>) {
    // PostUtils.getBody turns the map into the request body.
    val postBody = PostUtils.getBody(map)
    NetService.service.cardCollect(postBody).doSuccess {
        // On success only the third flag is true; on error all flags are false and the error value
        // becomes the message.
        emit(UiStateWithNoResult(false, false, true, null))
    }.doError {
        emit(UiStateWithNoResult(false, false, false, it))
    }
}
