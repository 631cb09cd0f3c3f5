/*
 * Two overloads emit a failure state. The string version sets isSuccess to false explicitly. The
 * Throwable version leaves isSuccess at its default and forwards the exception's possibly null
 * message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector
import com.misaren.base.base.BaseViewModel

internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectClassFailure(msg: String) {
    emit(UiStateWithNoResult(isSuccess = false, error = msg))
}

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.cancelCollectClassFailure(
    e: Throwable
) {
    emit(BaseViewModel.UiStateWithNoResult(error = e.message))
}
