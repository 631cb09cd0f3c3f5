/*
 * Emits a success state and discards the string argument, so the collector receives only the flag.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.collectCardSuccess(it: String) {
    emit(UiStateWithNoResult(isSuccess = true))
}
