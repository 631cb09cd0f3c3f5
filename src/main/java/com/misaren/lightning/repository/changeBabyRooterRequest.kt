/*
 * Sends the map to the service's changeBabyRooter call and turns the returned entity into one
 * no-result UI state emitted to the collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.changeBabyRooterRequest(map: HashMap<String, Any?>) {
    val service = NetService.service
    val body = PostUtils.getBody(map)
    // Suspends until the call returns; on failure the error value is passed as the fourth
    // constructor argument.
    val entity = service.changeBabyRooter(body)
    // doError handles the entity returned by doSuccess
    entity.doSuccess { emit(BaseViewModel.UiStateWithNoResult(isSuccess = true)) }
        .doError { emit(BaseViewModel.UiStateWithNoResult(false, false, false, it)) }
}
