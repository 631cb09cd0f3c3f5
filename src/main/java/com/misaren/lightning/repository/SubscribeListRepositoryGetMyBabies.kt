/*
 * Passes the request map to the service's getMyBaby call and turns its outcome into pager UI
 * models emitted to the collector.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubscribePagerModel.MyBabiesUiModel>.loadMyBabies(map: HashMap<String, Any?>) {
    // The map goes through unchanged; a success value becomes showSuccess and an error value
    // becomes showError.
    NetService.service.getMyBaby(map)
        .doSuccess {
            emit(SubscribePagerModel.MyBabiesUiModel(showSuccess = it))
        }
        .doError {
            emit(SubscribePagerModel.MyBabiesUiModel(showError = it))
        }
}
