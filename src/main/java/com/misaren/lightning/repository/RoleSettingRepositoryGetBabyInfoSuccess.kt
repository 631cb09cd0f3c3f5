/*
 * Emits one UiState whose data field holds the given BabyBean, so collectors of the baby info flow
 * receive the result.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun roleSettingRepositoryGetBabyInfoSuccess(
    it: FlowCollector<BaseViewModel.UiState<BabyBean>>,
    scope: CoroutineScope,
    res: BabyBean
) {
    it.emit(
        BaseViewModel.UiState(
            data = res
        )
    )
}
