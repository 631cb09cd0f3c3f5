/*
 * Emits a caught throwable's message as a classes UI error state.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * fetch baby classes failure.
 *
 */
internal suspend fun FlowCollector<MainViewModel.ClassesUiModel>.emitMyBabyClassesFailure(e: Throwable) {
    // showError is null if the throwable carries no message.
    emit(MainViewModel.ClassesUiModel(showError = e.message))
}
