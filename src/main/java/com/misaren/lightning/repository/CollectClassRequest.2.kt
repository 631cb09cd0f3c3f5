/*
 * Posts the map as a request body to the class-collect endpoint and reports the outcome as
 * result-less UI states on the calling flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

internal suspend fun FlowCollector<UiStateWithNoResult>.collectClassRequest(map: HashMap<String, Any?>) {
    NetService.service.collectClass(PostUtils.getBody(map)).doSuccess {
        // No payload is kept here, so success is just a true flag.
        emit(UiStateWithNoResult(success = true))
    }.doError { msg ->
        emit(UiStateWithNoResult(error = msg))
    }
}
