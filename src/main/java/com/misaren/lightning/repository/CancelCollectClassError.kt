/*
 * Two overloads emit an error UI state. One takes a Throwable and uses its possibly null message,
 * and the other takes a message string.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector
import com.misaren.base.base.BaseViewModel

internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectClassError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}

/**
 * This overload is public, while the Throwable one is internal.
 */
suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.cancelCollectClassError(
    msg: String
) {
    emit(BaseViewModel.UiStateWithNoResult(error = msg))
}
