/*
 * Calls NetService's getMainBabyInfo with the request map and turns the result into UiState values
 * emitted on the receiving collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyBean
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<BabyBean>>.collectMainBabyInfo(map: HashMap<String, Any?>) {
    val result = NetService.service.getMainBabyInfo(map)
    // On success the returned BabyBean is emitted as data; the error branch passes its message
    // string to emitMainBabyInfoFailure instead.
    result.doSuccess {
        emitMainBabyInfo(it)
    }.doError {
        emitMainBabyInfoFailure(it)
    }
}
