/*
 * Converts the parameter map to a request body, calls studyTime, and emits UI states from the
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
 * Cold flow: every collection repeats the request.
 */
fun studyTimeFlow(map: HashMap<String, Any?>) = flow {
    NetService.service.studyTime(PostUtils.getBody(map))
        .doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        .doError {
            emit(UiStateWithNoResult(error = it))
        }
}
