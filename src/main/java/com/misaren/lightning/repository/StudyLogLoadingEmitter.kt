/*
 * Emits a study-log state with isLoading true, marking a request as started.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.emitStudyLogLoading() {
    UiStateWithNoResult(isLoading = true).also { emit(it) }
}
