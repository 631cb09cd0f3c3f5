package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only the throwable's message is forwarded; a null message yields an error state without text.
 */
suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setBabyAudioError(e: Throwable) {
    emit(BaseViewModel.UiStateWithNoResult(error = e.message))
}
