/*
 * Signals loading by emitting a subscribe-list UI model with showLoading set into the collector
 * given on each call.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribeListModel
import kotlinx.coroutines.flow.FlowCollector

class SearchLoadingHandler {
    suspend operator fun invoke(thisFlow: FlowCollector<SubscribeListModel.SubscribeListUiModel>) {
        thisFlow.emit(
            SubscribeListModel.SubscribeListUiModel(
                showLoading = true
            )
        )
    }
}
