package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exceptions carry no isSuccess value, so only the nullable message is forwarded.
 */
internal suspend fun FlowCollector<UiStateWithNoResult>.cancelCollectClassError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
