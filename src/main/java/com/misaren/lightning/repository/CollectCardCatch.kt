/*
 * Turns a thrown error into a state with every flag false, carrying the error's message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.collectCardCatch(e: Throwable) {
    emit(UiStateWithNoResult(false, false, false,  e.message))
}
