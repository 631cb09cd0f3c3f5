/*
 * Emits one error state for following a role, with three false flags and the throwable's message,
 * which can be null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.emitFollowRoleError(e: Throwable) {

    emit(
        BaseViewModel.UiStateWithNoResult(
            false,
            false,
            false,
            e.message
        )
    )

}
