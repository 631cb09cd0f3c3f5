/*
 * Converts the parameter map to a request body, calls testLog, then emits UI states from its
 * doSuccess and doError branches.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import java.util.HashMap
import kotlinx.coroutines.flow.flow

/**
 * Sends nothing until collected, and again per collection.
 */
fun testLogFlow(map: HashMap<String, Any?>) = flow {
    NetService.service.testLog(PostUtils.getBody(map))
        .doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        .doError {
            emit(UiStateWithNoResult(error = it))
        }
}
