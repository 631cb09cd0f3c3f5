/*
 * Emits a String UiModel with showLoading set to true and no other argument passed.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiModel<String>>.emitBabyScanCodeLoading() {
    emit(
        UiModel(
            showLoading = true
        )
    )
}
