package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the error variant, this sets isSuccess false explicitly alongside the server message.
 */
internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectClassFailure(msg: String) {
    emit(UiStateWithNoResult(isSuccess = false, error = msg))
}
