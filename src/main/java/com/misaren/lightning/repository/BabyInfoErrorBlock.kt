/*
 * Emits a UiState carrying only the given error text; babyInfoFlowBlock calls it from its doError
 * branch.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun babyInfoErrorBlock(collector: FlowCollector<UiState<BabyBean>>, msg: String) {
    collector.emit(
        UiState(
            msg = msg
        )
    )
}
