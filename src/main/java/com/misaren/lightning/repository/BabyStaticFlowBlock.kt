/*
 * Fetches baby statistics with the given parameter map and emits a BabyStatic for the outcome. On
 * success, showSuccess carries the returned CareUser; on failure, showError carries the message.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<MainViewModel.BabyStatic>.babyStaticFlowBlock(map: HashMap<String, Any?>) {
    NetService.service.getBabyStatic(map)
        .doSuccess { babyInfo ->
            babyStaticSuccess(this@babyStaticFlowBlock, babyInfo)
        }
        .doError { msg -> babyStaticError(this@babyStaticFlowBlock, msg) }
}
