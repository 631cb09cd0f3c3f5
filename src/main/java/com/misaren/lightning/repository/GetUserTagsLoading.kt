/*
 * Emits a list UI model with showLoading set to true, leaving every other field at its default.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getUserTagsLoading(
    collector: FlowCollector<SubscribePagerModel.UserTagListUiModel>
) {
    collector.emit(
        SubscribePagerModel.UserTagListUiModel(
            showLoading = true
        )
    )
}
