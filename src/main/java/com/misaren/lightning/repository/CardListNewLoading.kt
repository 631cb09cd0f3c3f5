/*
 * Emits a UiModel built from the single argument true.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiModel<Any>>.cardListNewLoading() {
    emit(UiModel(true))
}
