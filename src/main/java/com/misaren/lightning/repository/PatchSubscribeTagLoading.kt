/*
 * Emits a no-result UI state with isLoading set to true, leaving all other fields at their
 * defaults.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun patchSubscribeTagLoading(
    collector: FlowCollector<BaseViewModel.UiStateWithNoResult>
) {
    collector.emit(
        BaseViewModel.UiStateWithNoResult(
            isLoading = true
        )
    )
}
