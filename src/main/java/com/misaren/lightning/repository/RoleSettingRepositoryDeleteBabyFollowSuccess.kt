/*
 * Emits one success state for the deletion; the msg argument it receives is not put into that
 * state.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun roleSettingRepositoryDeleteBabyFollowSuccess(
    it: FlowCollector<BaseViewModel.UiStateWithNoResult>,
    scope: CoroutineScope,
    msg: String
) {
    it.emit(
        BaseViewModel.UiStateWithNoResult(
            isSuccess = true
        )
    )
}
