/*
 * Emits a caught throwable's message as a lock UI error state.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * fetch lock key failure.
 *
 */
internal suspend fun FlowCollector<MainViewModel.LockModel>.emitMyLockKeyFailure(e: Throwable) {
    // showError is null if the throwable carries no message.
    emit(MainViewModel.LockModel(showError = e.message))
}
