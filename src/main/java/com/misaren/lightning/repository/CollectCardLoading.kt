/*
 * Emits a state with only the first flag set and no message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.collectCardLoading() {
    emit(UiStateWithNoResult(true, false, false, null))
}
