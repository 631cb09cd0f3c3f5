/*
 * Emits one UiStateWithNoResult whose error is the throwable's message, passing a null message
 * through unchanged.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setDefaultConfigError(e: Throwable) {
    emit(BaseViewModel.UiStateWithNoResult(error = e.message))
}
