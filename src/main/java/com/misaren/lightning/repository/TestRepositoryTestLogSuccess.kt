/*
 * Emits one success UI state with no result attached into the collecting flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.testLogSuccess() {
    emit(UiStateWithNoResult(isSuccess = true))
}
