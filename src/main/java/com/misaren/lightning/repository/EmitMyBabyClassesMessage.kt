/*
 * Emits a ClassesUiModel with false, the given message and no course result, the reverse of
 * emitMyBabyClasses.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MainViewModel.ClassesUiModel>.emitMyBabyClassesMessage(msg: String) {
    emit(MainViewModel.ClassesUiModel(false, msg, null))
}
