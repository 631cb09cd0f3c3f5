/*
 * Posts the study-log map as a request body and turns the outcome into one UI state. Success sets
 * only the third flag, and failure sets no flags and carries the value doError supplies.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.studyLogFlow(map: HashMap<String, Any?>) {
    val entity = NetService.service.studyLog(PostUtils.getBody(map))
    // The returned list is ignored, so only the fact of success reaches the state.
    entity.doSuccess { list ->
        emit(
            BaseViewModel.UiStateWithNoResult(
                false,
                false,
                true,
                null
            )
        )
    }.doError {
        emit(
            BaseViewModel.UiStateWithNoResult(
                false,
                false,
                false,
                it
            )
        )
    }

}
