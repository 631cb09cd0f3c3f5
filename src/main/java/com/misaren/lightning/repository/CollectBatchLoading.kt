/*
 * Emits one list UI state with showLoading set to true into the calling flow of BabyOfCollectBean
 * lists.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiListModel<BabyOfCollectBean>>.collectBatchLoading() {
    emit(UiListModel(showLoading = true))
}
