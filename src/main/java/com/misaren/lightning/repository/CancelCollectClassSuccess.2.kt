/*
 * Emits a state with isSuccess set once the cancel-collect call succeeds; the state holds no
 * result data.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.cancelCollectClassSuccess(
    unit: String
) {
    emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
}
