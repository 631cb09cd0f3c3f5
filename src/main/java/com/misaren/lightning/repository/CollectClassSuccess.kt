/*
 * Emits through the given collector a state with only the third flag true and no message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.collectClassSuccess(
    emit: FlowCollector<UiStateWithNoResult>,
    text: String
) {
    emit.emit(UiStateWithNoResult(false, false, true, null))
}
