/*
 * Emits failure states for the class request, built either from a message string or from a thrown
 * error.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.collectClassError(
    emit: FlowCollector<UiStateWithNoResult>,
    msg: String
) {
    emit.emit(UiStateWithNoResult(false, false, false, msg))
}

internal suspend fun FlowCollector<UiStateWithNoResult>.collectClassError(e: Throwable) {
    // Fields other than the error keep the constructor's defaults.
    emit(UiStateWithNoResult(error = e.message))
}
