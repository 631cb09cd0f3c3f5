/*
 * Emits a study-log state carrying a throwable's message, which may be null, as its error.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.emitStudyLogError(
    error: Throwable,
) {
    UiStateWithNoResult(error = error.message).also {
        emit(it)
    }
}
