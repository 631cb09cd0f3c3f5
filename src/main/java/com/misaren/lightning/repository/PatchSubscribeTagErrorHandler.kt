/*
 * Reports a failure by emitting a no-result UI state that carries the exception's message into
 * whichever collector the caller passes.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class PatchSubscribeTagErrorHandler {
    suspend operator fun invoke(
        thisFlow: FlowCollector<BaseViewModel.UiStateWithNoResult>,
        exception: Throwable
    ) {
        // Throwable.message is nullable, so the emitted error may be null.
        thisFlow.emit(
            BaseViewModel.UiStateWithNoResult(
                error = exception.message
            )
        )
    }
}
