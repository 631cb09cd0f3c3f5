/*
 * Emits one UiStateWithNoResult with isLoading true to the collecting flow, marking the request as
 * in progress.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setDefaultConfigLoading() {
    emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
}
