/*
 * Marks class verification as successful by emitting a no-result UI state with isSuccess set into
 * the collector held since construction.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class VertifyClassSuccessHandler(private val thisFlow: FlowCollector<BaseViewModel.UiStateWithNoResult>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, result: String) {
        thisFlow.emit(
            BaseViewModel.UiStateWithNoResult(
                isSuccess = true
            )
        )
    }
}
