/*
 * Posts the user-config map as a request body through NetService and emits a state with all flags
 * false when doError fires. The success branch is handed to setUserConfigSuccess instead of
 * emitting here.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiStateWithNoResult>.setUserConfigFlow(map: HashMap<String, Any?>) {
    // The request suspends, so either branch below runs only after it returns.
    val entity = NetService.service.setUserConfig(PostUtils.getBody(map))
    entity.doSuccess { setUserConfigSuccess() }
        .doError {
            // The value doError supplies becomes the state's message.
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
