/*
 * Emits a subscribe-list UI model carrying a thrown exception's message as its error. The
 * collector comes in on each call rather than being stored.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribeListModel
import kotlinx.coroutines.flow.FlowCollector

class SearchExceptionHandler {
    suspend operator fun invoke(thisFlow: FlowCollector<SubscribeListModel.SubscribeListUiModel>, e: Throwable) {
        thisFlow.emit(
            SubscribeListModel.SubscribeListUiModel(
                showError = e.message
            )
        )
    }
}
