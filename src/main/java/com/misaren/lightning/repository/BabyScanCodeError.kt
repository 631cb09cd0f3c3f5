/*
 * Emits a String UiModel whose showError is the throwable's message, which may be null.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiModel<String>>.emitBabyScanCodeError(e: Throwable) {
    emit(
        UiModel(
            showError = e.message
        )
    )
}
