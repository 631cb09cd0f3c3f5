package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single loading state that only sets showLoading. Send it before requestBabyInfo so
 * observers show progress first.
 */
suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.emitBabyInfoLoading() {
    emit(
        BaseViewModel.UiState(
            showLoading = true
        )
    )
}
