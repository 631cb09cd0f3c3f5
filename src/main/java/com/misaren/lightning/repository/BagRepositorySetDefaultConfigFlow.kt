/*
 * Sends the map, turned into a request body by PostUtils, to the set-default-config endpoint and
 * reports the outcome to the collector as UiStateWithNoResult emissions.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setDefaultConfigFlow(map: HashMap<String, Any?>) {
    NetService.service
        .setDefaultConfig(PostUtils.getBody(map))
        .doSuccess {
            // Success carries no payload, while the failure branch below sets isSuccess false
            // explicitly and forwards the error message.
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
        }.doError { msg ->
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = false, error = msg))
        }
}
