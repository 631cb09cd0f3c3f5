/*
 * Calls the babyScore endpoint with the given map, passing the doSuccess value to babyScoreSuccess
 * and the doError message to babyScoreError, both emitting on this collector.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.extension.UiModel

import kotlinx.coroutines.flow.FlowCollector

import java.util.HashMap

internal suspend fun FlowCollector<UiModel<Int>>.babyScoreFlow(map: HashMap<String, Any?>) {
    NetService.service.babyScore(map)
        .doSuccess { babyScoreSuccess(it) }
        .doError { babyScoreError(it) }
}
