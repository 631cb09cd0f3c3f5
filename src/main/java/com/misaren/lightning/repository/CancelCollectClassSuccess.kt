/*
 * Emits a success state and ignores the string argument, so no payload reaches the collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectClassSuccess(it: String) {
    emit(UiStateWithNoResult(isSuccess = true))
}
