/*
 * Wraps a throwable into an emitted UI state whose error is its message, possibly null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.studyTimeError(e: Throwable) {
    emit(BaseViewModel.UiStateWithNoResult(error = e.message))
}
