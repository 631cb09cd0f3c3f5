/*
 * Emits a UiState carrying only a message string, which collectMainBabyInfo uses on its error
 * branch.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.emitMainBabyInfoFailure(msg: String) {
    emit(BaseViewModel.UiState(msg = msg))
}
