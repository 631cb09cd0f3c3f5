/*
 * Emits one UI state with only the first flag true and no message, the same shape studyLogLoading
 * emits.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setUserConfigLoading() {
    emit(
        BaseViewModel.UiStateWithNoResult(
            true,
            false,
            false,
            null
        )
    )
}
