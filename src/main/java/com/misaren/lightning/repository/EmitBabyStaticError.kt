/*
 * Emits a BabyStatic with false, the throwable's message (possibly null) and no payload.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MainViewModel.BabyStatic>.emitBabyStaticError(e: Throwable) {
    emit(MainViewModel.BabyStatic(false, e.message, null))
}
