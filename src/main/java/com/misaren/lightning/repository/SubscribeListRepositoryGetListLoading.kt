/*
 * Emits a list UI model flagged as loading, with its other fields left at their defaults.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribeListModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubscribeListModel.SubscribeListUiModel>.emitLoading() {
    emit(SubscribeListModel.SubscribeListUiModel(showLoading = true))
}
