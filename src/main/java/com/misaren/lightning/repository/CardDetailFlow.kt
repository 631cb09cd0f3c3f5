/*
 * Requests card detail with the given map, then emits on this collector through cardDetailSuccess
 * or cardDetailError.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.CardDetailResult

import kotlinx.coroutines.flow.FlowCollector

import java.util.HashMap

internal suspend fun FlowCollector<UiState<CardDetailResult>>.cardDetailFlow(map: HashMap<String, Any?>) {
    // The handlers emit on this collector, so they must run in the flow's own coroutine, as Flow
    // rejects emits from another context.
    NetService.service.getCardDetail(map)
        .doSuccess { cardDetailSuccess(it) }
        .doError { cardDetailError(it) }
}
