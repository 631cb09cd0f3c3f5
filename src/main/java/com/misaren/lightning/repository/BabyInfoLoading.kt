package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading-only state, so it belongs before the request emits a result.
 */
suspend fun babyInfoLoading(collector: FlowCollector<UiState<BabyBean>>) {
    collector.emit(
        UiState(
            isLoading = true
        )
    )
}
