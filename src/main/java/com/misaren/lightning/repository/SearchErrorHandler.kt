/*
 * Emits a search error message as a subscribe-list UI model into the collector given at
 * construction. SearchFlowBlock passes this invoke as the error callback of the search request.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribeListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SearchErrorHandler(private val thisFlow: FlowCollector<SubscribeListModel.SubscribeListUiModel>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, msg: String) {
        thisFlow.emit(
            SubscribeListModel.SubscribeListUiModel(
                showError = msg
            )
        )
    }
}
