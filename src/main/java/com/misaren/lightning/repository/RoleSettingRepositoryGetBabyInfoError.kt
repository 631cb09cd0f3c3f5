/*
 * Emits one UiState that carries the baby info failure message in its msg field to the collector
 * of that flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.BabyBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun roleSettingRepositoryGetBabyInfoError(
    it: FlowCollector<BaseViewModel.UiState<BabyBean>>,
    scope: CoroutineScope,
    msg: String
) {
    it.emit(
        BaseViewModel.UiState(
            msg = msg
        )
    )
}
