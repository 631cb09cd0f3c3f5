/*
 * Turns a failure into a baby-info UiState whose msg is the throwable's message, which may be
 * null.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun babyInfoCatch(collector: FlowCollector<UiState<BabyBean>>, e: Throwable) {
    collector.emit(
        UiState(
            msg = e.message
        )
    )
}
