/*
 * Emits a babies pager UI model flagged as loading, with its other fields left at their defaults.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubscribePagerModel.MyBabiesUiModel>.emitLoading() {
    emit(SubscribePagerModel.MyBabiesUiModel(showLoading = true))
}
