package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the success handler of babyInfoFlowBlock: the baby goes to the collector as the result.
 */
internal fun babyInfoSuccess(
    collector: FlowCollector<UiState<BabyBean>>
): suspend CoroutineScope.(BabyBean) -> Unit =
    { baby ->
        collector.emit(UiState(data = baby))
    }
