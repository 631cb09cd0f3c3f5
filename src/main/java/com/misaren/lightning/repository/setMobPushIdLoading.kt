/*
 * Emits UiStateWithNoResult(true) into the extended collector, the same value studyTimeLoading
 * emits.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiStateWithNoResult>.setMobPushIdLoading() {
    emit(UiStateWithNoResult(true))
}
