/*
 * Sends the map as the study-time request body, then emits a success or error UI state to the
 * collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.studyTimeRequest(
    map: HashMap<String, Any?>
) {
    // PostUtils.getBody builds the request body from the map.
    NetService.service
        .studyTime(PostUtils.getBody(map))
        .doSuccess {
            // Any response payload is dropped; just the success flag is emitted.
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
        }
        .doError { msg ->
            emit(BaseViewModel.UiStateWithNoResult(error = msg))
        }
}
