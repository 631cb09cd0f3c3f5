package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the error text, so isSuccess keeps its default.
 */
suspend fun FlowCollector<UiStateWithNoResult>.emitBabyAudioError(msg: String) {
    emit(
        UiStateWithNoResult(
            msg = msg
        )
    )
}
