/*
 * Emits the class-verification error message as a no-result UI state's error into the stored
 * collector, using the same call shape as the search error handler.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class VertifyClassErrorHandler(private val thisFlow: FlowCollector<BaseViewModel.UiStateWithNoResult>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, msg: String) {
        thisFlow.emit(
            BaseViewModel.UiStateWithNoResult(
                error = msg
            )
        )
    }
}
