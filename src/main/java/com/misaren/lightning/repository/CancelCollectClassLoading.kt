/*
 * Emits a state with only isLoading set, marking that work is in progress.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectClassLoading() {
    emit(UiStateWithNoResult(isLoading = true))
}
