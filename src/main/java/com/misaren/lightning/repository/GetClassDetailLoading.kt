/*
 * Emits a class-detail UI state with only the loading flag set, so the collector can show
 * progress.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiModel<ClassDetailBean>>.getClassDetailLoading() {
    emit(UiModel(showLoading = true))

}
