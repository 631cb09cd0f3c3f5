/*
 * Emits a list UI state with only its loading flag set, marking a wallpaper query as in progress.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiListModel<WallPaperBean>>.emitWallPaperLoading() {
    emit(
        UiListModel(
            showLoading = true
        )
    )
}
