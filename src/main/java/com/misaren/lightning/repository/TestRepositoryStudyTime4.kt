/*
 * Emits one error state holding the throwable's message, possibly null, to the collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.studyTimeError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
