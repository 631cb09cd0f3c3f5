package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the thrown error's message; a null message yields error = null.
 */
suspend fun FlowCollector<UiStateWithNoResult>.setMobPushIdError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
