/*
 * Fetches the subscribe list with the given query map and emits one SubscribeListUiModel carrying
 * either the success data or the error, with no loading state.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.subscribe.SubscribeListModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SubscribeListModel.SubscribeListUiModel>.collectSubscribeList(map: HashMap<String, Any?>) {
    NetService.service.getSubscribeList(map)
        .doSuccess {
            emit(SubscribeListModel.SubscribeListUiModel(showSuccess = it))
        }
        .doError {
            emit(SubscribeListModel.SubscribeListUiModel(showError = it))
        }
}
