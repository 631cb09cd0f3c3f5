/*
 * Reports a failure by emitting a single UI state holding the throwable's message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误
 */
suspend fun FlowCollector<UiStateWithNoResult>.vertifyClassError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
