/*
 * Emits one UI state with only the first flag true and no message, identical to
 * setUserConfigLoading's state.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.studyLogLoading() {
    emit(
        BaseViewModel.UiStateWithNoResult(
            true,
            false,
            false,
            null
        )
    )
}
