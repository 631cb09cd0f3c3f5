/*
 * Emits an error state carrying the failure message passed from the request's error branch.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.studyTimeFailure(message: String) {
    emit(UiStateWithNoResult(error = message))
}
