/*
 * Emits a babies pager UI model whose error field holds the throwable's message, which may be
 * null.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SubscribePagerModel.MyBabiesUiModel>.emitError(e: Throwable) {
    emit(SubscribePagerModel.MyBabiesUiModel(showError = e.message))
}
