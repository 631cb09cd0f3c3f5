/*
 * Emits an error state for a caught throwable, passing its message, which may be null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.emitChangeBabyRooterError(e: Throwable) = emit(
    BaseViewModel.UiStateWithNoResult(false, false, false, e.message)
)
