/*
 * Turns a caught Throwable into one emitted UI state with all three flags false and the error's
 * message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setUserConfigError(e: Throwable) {
    // The message is nullable, so an exception without a message yields a state with no text.
    emit(
        BaseViewModel.UiStateWithNoResult(
            false,
            false,
            false,
            e.message
        )
    )
}
