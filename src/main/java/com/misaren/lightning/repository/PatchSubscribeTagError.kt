/*
 * Builds the error handler for the subscribe-tag patch, which emits a no-result UI state whose
 * error field holds the received message string.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal fun patchSubscribeTagError(
    collector: FlowCollector<BaseViewModel.UiStateWithNoResult>
): suspend CoroutineScope.(String) -> Unit =
    { msg ->
        collector.emit(
            BaseViewModel.UiStateWithNoResult(
                error = msg
            )
        )
    }
