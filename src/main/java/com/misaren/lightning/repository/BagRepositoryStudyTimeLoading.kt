/*
 * Emits one UI state with isLoading set to true, leaving other fields at their defaults.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.studyTimeLoading() {
    emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
}
