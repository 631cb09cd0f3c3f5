/*
 * Emits one state with isLoading set, to signal that the deletion is in progress.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

suspend fun roleSettingRepositoryDeleteBabyFollowLoading(it: FlowCollector<BaseViewModel.UiStateWithNoResult>) {
    it.emit(
        BaseViewModel.UiStateWithNoResult(
            isLoading = true
        )
    )
}
