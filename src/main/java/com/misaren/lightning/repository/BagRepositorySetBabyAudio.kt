/*
 * Posts the baby audio settings in the map to the main service and emits a no-result UI state for
 * success or for the error message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<UiStateWithNoResult>.setBabyAudio(map: HashMap<String, Any?>) {
    // PostUtils.getBody builds a request body from the map; the wallpaper query passes its map
    // directly.
    val entity = NetService.service.setBabyAudio(PostUtils.getBody(map))
    // doError runs on the entity returned by doSuccess
    entity.doSuccess { emitBabyAudioSuccess(it) }
        .doError { emitBabyAudioError(it) }
}
