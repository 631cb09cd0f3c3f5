/*
 * Emits UiModel states into a flow for the collectable-babies request: a loading state, the
 * service result as success or error, or an error made from a thrown exception.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyOfCollectResult
import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiModel<BabyOfCollectResult>>.collectCanCollectBabies(
        map: HashMap<String, Any?>) {
    NetService.service.getCanCollectBabies(map)
        .doSuccess {
            // Only the success branch sets showLoading to false; the error branch leaves it at
            // UiModel's default.
            emit(UiModel(showLoading = false, showSuccess = it))
        }
        .doError {
            emit(UiModel(showError = it))
        }
}

suspend fun FlowCollector<UiModel<BabyOfCollectResult>>.emitCanCollectBabiesLoading() {
    emit(UiModel(showLoading = true))
}

suspend fun FlowCollector<UiModel<BabyOfCollectResult>>.emitCanCollectBabiesError(
        e: Throwable) {
    // A Throwable with no message puts null into showError.
    emit(UiModel(showError = e.message))
}
