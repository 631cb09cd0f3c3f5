/*
 * Emits a BabyBean UiState that holds only the throwable's message as msg, which is null when the
 * throwable has no message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.emitBabyInfoError(e: Throwable) {
    emit(
        BaseViewModel.UiState(
            msg = e.message
        )
    )
}
