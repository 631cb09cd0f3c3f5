/*
 * Sends the map as a request body to vertifyClassCollect, emits a fixed success state, and passes
 * failures to an error handler bound to this same collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求 vertifyClassCollect 接口，并把成功或失败的结果发送出去
 */
suspend fun FlowCollector<UiStateWithNoResult>.vertifyClassFlow(map: HashMap<String, Any?>) {
    NetService.service
        .vertifyClassCollect(PostUtils.getBody(map))
        .doSuccess {
        // Emitted only from the success callback.
        emit(UiStateWithNoResult(false, false, true)) }
        .doError { VertifyClassErrorHandler(this@vertifyClassFlow)(this, it) }
}
