/*
 * Emits a UiModel carrying false and the thrown exception's message.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiModel<Any>>.cardListNewFailure(e: Throwable) {
    emit(UiModel(false, e.message))
}
