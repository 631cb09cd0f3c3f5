/*
 * Emits a list UI state whose error is the throwable's message; that message can be null, so the
 * error text may be null.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiListModel<WallPaperBean>>.emitWallPaperException(e: Throwable) {
    emit(
        UiListModel(
            showError = e.message
        )
    )
}
