/*
 * Turns a failure into a list UI model whose error field holds the throwable's message, which may
 * be null.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribeListModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubscribeListModel.SubscribeListUiModel>.emitError(e: Throwable) {
    emit(SubscribeListModel.SubscribeListUiModel(showError = e.message))
}
