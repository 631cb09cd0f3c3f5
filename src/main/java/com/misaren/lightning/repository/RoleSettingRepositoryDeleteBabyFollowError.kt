/*
 * Emits one error state that carries the given message when the deletion request fails.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request's doError branch calls this with its receiver as scope.
 */
suspend fun roleSettingRepositoryDeleteBabyFollowError(
    it: FlowCollector<BaseViewModel.UiStateWithNoResult>,
    scope: CoroutineScope,
    msg: String
) {
    it.emit(
        BaseViewModel.UiStateWithNoResult(
            error = msg
        )
    )
}
