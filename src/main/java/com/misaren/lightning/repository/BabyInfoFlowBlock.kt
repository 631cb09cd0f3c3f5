/*
 * Runs the baby-info request with the given parameter map and sends its outcome into the same
 * collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<UiState<BabyBean>>.babyInfoFlowBlock(map: HashMap<String, Any?>) {
    // babyInfoSuccess(this) is called once while the chain is built, before any result exists, and
    // doSuccess gets what it returns; failures emit through babyInfoErrorBlock.
    NetService.service.getBabyInfo(map)
        .doSuccess(babyInfoSuccess(this))
        .doError { msg ->
            babyInfoErrorBlock(this@babyInfoFlowBlock, msg)
        }
}
