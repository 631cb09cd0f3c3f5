/*
 * Requests a scan code through NetService with the caller's parameter map and emits the outcome
 * into this collector as a String UiModel.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<UiModel<String>>.requestBabyScanCode(map: HashMap<String, Any?>) {
    NetService.service
        .getBabyScanCode(map)
        .doSuccess {
            // The value handed to the doSuccess block becomes showSuccess.
            emit(
                UiModel(
                    showSuccess = it
                )
            )
        }
        .doError {
            // The value handed to the doError block becomes showError, the same field that
            // emitBabyScanCodeError fills from a thrown exception.
            emit(
                UiModel(
                    showError = it
                )
            )
        }
}
