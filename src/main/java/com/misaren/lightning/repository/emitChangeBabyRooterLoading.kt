/*
 * Emits one no-result UI state whose only given constructor argument is true.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.emitChangeBabyRooterLoading() = emit(
    BaseViewModel.UiStateWithNoResult(
       true
    )
)
