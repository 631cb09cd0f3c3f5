/*
 * Emits UiStateWithNoResult(true) at flow start, through onStart, before the request runs.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.studyTimeLoading() {
    emit(UiStateWithNoResult(true))
}
