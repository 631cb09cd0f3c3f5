/*
 * Emits a list UI model whose showError is the throwable's message, which can be null, for
 * failures that arrive as exceptions.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getUserTagsFailure(
    collector: FlowCollector<SubscribePagerModel.UserTagListUiModel>,
    e: Throwable
) {
    collector.emit(
        SubscribePagerModel.UserTagListUiModel(
            showError = e.message
        )
    )
}
