/*
 * Emits the loading UiState for the baby-info flow, offered both as a plain function taking the
 * collector and as a collector extension.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector
import com.misaren.base.base.BaseViewModel

suspend fun babyInfoLoading(collector: FlowCollector<UiState<BabyBean>>) {
    collector.emit(
        UiState(
            isLoading = true
        )
    )
}

suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.emitBabyInfoLoading() {
    emit(
        BaseViewModel.UiState(
            isLoading = true
        )
    )
}
