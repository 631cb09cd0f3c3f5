package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the server message through as the error; no loading or success flag is set.
 */
suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.cancelCollectClassError(
    msg: String
) {
    emit(BaseViewModel.UiStateWithNoResult(error = msg))
}
