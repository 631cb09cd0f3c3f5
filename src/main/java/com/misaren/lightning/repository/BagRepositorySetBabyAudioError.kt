/*
 * Builds failure states for the baby audio request: one from a server error message and one from a
 * thrown exception, whose message may be null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector
import com.misaren.base.base.BaseViewModel

suspend fun FlowCollector<UiStateWithNoResult>.emitBabyAudioError(msg: String) {
    emit(
        UiStateWithNoResult(
            error = msg
        )
    )
}

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setBabyAudioError(e: Throwable) {
    emit(BaseViewModel.UiStateWithNoResult(error = e.message))
}
