/*
 * Emits a list UI state that carries the fetched wallpaper list as its success payload, passing
 * the list as given.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiListModel<WallPaperBean>>.emitWallPaperList(list: ArrayList<WallPaperBean>) {
    emit(
        UiListModel(
            showSuccess = list
        )
    )
}
