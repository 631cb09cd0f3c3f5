/*
 * Converts a caught throwable into a failure UI state, passing its message as the error.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.testLogCatch(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
