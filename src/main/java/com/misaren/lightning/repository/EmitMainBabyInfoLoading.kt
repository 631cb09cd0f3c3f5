/*
 * Emits a UiState built with just true as its first argument, leaving every other field defaulted.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.emitMainBabyInfoLoading() {
    emit(BaseViewModel.UiState(true))
}
