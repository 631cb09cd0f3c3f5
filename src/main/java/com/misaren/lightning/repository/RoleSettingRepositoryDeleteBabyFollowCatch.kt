/*
 * Reports a thrown exception as one error state on the baby-follow deletion flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun roleSettingRepositoryDeleteBabyFollowCatch(
    it: FlowCollector<BaseViewModel.UiStateWithNoResult>,
    e: Throwable
) {
    // When the exception has no message, error is null.
    it.emit(
        BaseViewModel.UiStateWithNoResult(
            error = e.message
        )
    )
}
