/*
 * Emits a state with isSuccess set when the request's success branch runs.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.studyTimeSuccess(message: String) {
    emit(UiStateWithNoResult(isSuccess = true))
}
