/*
 * Emits an error state with the given message and leaves isSuccess at its default.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiStateWithNoResult>.collectCardFailure(msg: String) {
    emit(UiStateWithNoResult(error = msg))
}
