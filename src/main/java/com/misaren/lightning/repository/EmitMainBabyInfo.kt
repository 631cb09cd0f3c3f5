/*
 * Wraps a fetched BabyBean as the data field of a UiState and emits it to the collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.emitMainBabyInfo(result: BabyBean) {
    emit(BaseViewModel.UiState(data = result))
}
