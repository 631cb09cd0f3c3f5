/*
 * Emits a no-result UI state flagged as successful once the baby audio request succeeds.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.emitBabyAudioSuccess(msg: String) {
    emit(
        UiStateWithNoResult(
            isSuccess = true
        )
    )
}
