/*
 * Emits a list UI state that carries only the given message as its error, for a failed wallpaper
 * query.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiListModel<WallPaperBean>>.emitWallPaperError(msg: String) {
    emit(
        UiListModel(
            showError = msg
        )
    )
}
