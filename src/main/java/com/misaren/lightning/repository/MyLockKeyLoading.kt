/*
 * Emits a lock UI model that only flags loading.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loading.
 *
 */
internal suspend fun FlowCollector<MainViewModel.LockModel>.emitMyLockKeyLoading() {
    // All other fields take their constructor defaults.
    emit(MainViewModel.LockModel(showLoading = true))
}
