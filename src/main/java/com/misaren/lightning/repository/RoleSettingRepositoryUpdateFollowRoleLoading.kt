/*
 * Emits a single loading state; only isLoading is set, so every other field keeps its constructor
 * default.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.emitFollowRoleLoading() {

    emit(
        BaseViewModel.UiStateWithNoResult(
            isLoading = true
        )
    )

}
