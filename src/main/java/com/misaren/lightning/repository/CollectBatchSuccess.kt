/*
 * Emits a list state that turns loading off and carries the fetched list of collected items as its
 * success data.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiListModel<BabyOfCollectBean>>.collectBatchSuccess(
    result: ArrayList<BabyOfCollectBean>
) {
    emit(UiListModel(showLoading = false, showSuccess = result))
}
