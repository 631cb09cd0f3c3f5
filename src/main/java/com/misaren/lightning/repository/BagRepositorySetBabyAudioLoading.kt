/*
 * Emits one UiStateWithNoResult with isLoading true to the collecting flow, signalling that work
 * has started.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setBabyAudioLoading() {
    emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
}
