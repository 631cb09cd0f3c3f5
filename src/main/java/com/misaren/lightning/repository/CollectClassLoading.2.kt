/*
 * Emits one result-less UI state with loading set to true into the calling flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.collectClassLoading() {
    emit(UiStateWithNoResult(loading = true))
}
