/*
 * Builds the error handler for the tag list request, which emits a list UI model whose showError
 * holds the received message string.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal fun getUserTagsError(
    collector: FlowCollector<SubscribePagerModel.UserTagListUiModel>
): suspend CoroutineScope.(String) -> Unit =
    { msg ->
        collector.emit(
            SubscribePagerModel.UserTagListUiModel(
                showError = msg
            )
        )
    }
