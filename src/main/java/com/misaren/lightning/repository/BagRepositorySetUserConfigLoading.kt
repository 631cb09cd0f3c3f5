/*
 * Emits one UiStateWithNoResult with isSuccess true to the collector, reporting completion rather
 * than a loading state.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setUserConfigSuccess() {
    emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
}
