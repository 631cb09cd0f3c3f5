/*
 * Turns a thrown exception into an error state carrying its message, which may be null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.studyTimeError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
