/*
 * Signals a pending request by emitting one state whose isLoading flag is true.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载中
 */
suspend fun FlowCollector<UiStateWithNoResult>.vertifyClassLoading() {
    emit(UiStateWithNoResult(isLoading = true))
}
