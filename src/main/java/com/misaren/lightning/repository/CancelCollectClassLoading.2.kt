/*
 * Emits a single loading state, with isLoading set, for the cancel-collect flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.cancelCollectClassLoading() {
    emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
}
