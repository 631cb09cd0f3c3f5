/*
 * Emits a UiState whose msg is the throwable's message, which may be null, and has no data.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.emitMainBabyInfoException(e: Throwable) {
    emit(BaseViewModel.UiState(msg = e.message))
}
