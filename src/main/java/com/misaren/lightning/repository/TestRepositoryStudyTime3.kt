/*
 * Emits a single loading state, isLoading true, into the receiving flow collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.studyTimeLoading() {
    emit(UiStateWithNoResult(isLoading = true))
}
