/*
 * Emits an error state for the collected-items list, built from either a message string or a
 * Throwable.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiListModel<BabyOfCollectBean>>.collectBatchError(
    msg: String
) {
    emit(UiListModel(showError = msg))
}

/**
 * The throwable's message may be null, so showError can end up null.
 */
internal suspend fun FlowCollector<UiListModel<BabyOfCollectBean>>.collectBatchError(e: Throwable) {
    emit(UiListModel(showError = e.message))
}
