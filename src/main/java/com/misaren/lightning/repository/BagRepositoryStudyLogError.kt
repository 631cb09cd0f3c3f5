/*
 * Emits one UI state whose error field holds the throwable's message, which may be null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.studyLogError(e: Throwable) {
    emit(BaseViewModel.UiStateWithNoResult(error = e.message))
}
