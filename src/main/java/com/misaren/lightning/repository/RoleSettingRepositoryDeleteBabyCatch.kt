/*
 * Emits to the collector a no-result UI state whose error is the throwable's message, which may be
 * null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun roleSettingRepositoryDeleteBabyCatch(
    it: FlowCollector<BaseViewModel.UiStateWithNoResult>,
    e: Throwable
) {
    it.emit(
        BaseViewModel.UiStateWithNoResult(
            error = e.message
        )
    )
}
