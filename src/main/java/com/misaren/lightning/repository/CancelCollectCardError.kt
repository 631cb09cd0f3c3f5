/*
 * Emits an error UI state carrying the thrown exception's message, which may be null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectCardError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
