/*
 * Turns a thrown error into a class-detail UI state that carries only the error message and emits
 * it to the flow's collector.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiModel<ClassDetailBean>>.getClassDetailError(t: Throwable) {
    emit(UiModel(showError = t.message))
}
