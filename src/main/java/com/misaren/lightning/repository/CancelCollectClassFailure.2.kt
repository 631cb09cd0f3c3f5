package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Throwable.message may be null, so the emitted error can be null.
 */
suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.cancelCollectClassFailure(
    e: Throwable
) {
    emit(BaseViewModel.UiStateWithNoResult(error = e.message))
}
