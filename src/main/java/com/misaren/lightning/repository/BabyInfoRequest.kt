/*
 * Fetches baby info through NetService with the caller's parameter map and emits the outcome into
 * this collector as a BabyBean UiState.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.requestBabyInfo(map: HashMap<String, Any?>) {
    NetService.service
        .getBabyInfo(map)
        .doSuccess {
            // The value handed to the doSuccess block becomes data, and no msg is passed.
            emit(
                BaseViewModel.UiState(
                    data = it
                )
            )
        }
        .doError {
            // The value handed to the doError block becomes msg, the same field that
            // emitBabyInfoError fills from a thrown exception.
            emit(
                BaseViewModel.UiState(
                    msg = it
                )
            )
        }
}
