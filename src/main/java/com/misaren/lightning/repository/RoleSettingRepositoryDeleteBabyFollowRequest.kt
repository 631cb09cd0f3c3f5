/*
 * Sends the deletion request built from the map and routes its outcome to the success or error
 * emitter, and both of them emit to the same collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

suspend fun roleSettingRepositoryDeleteBabyFollowRequest(
    flowCollector: FlowCollector<BaseViewModel.UiStateWithNoResult>,
    map: HashMap<String, Any?>
) {
    // PostUtils.getBody turns the map into the request body, and each callback passes its lambda
    // receiver on as the CoroutineScope argument.
    NetService.service.deleteBabyFollow(PostUtils.getBody(map))
        .doSuccess {
            roleSettingRepositoryDeleteBabyFollowSuccess(flowCollector, this, it)
        }
        .doError {
            roleSettingRepositoryDeleteBabyFollowError(flowCollector, this, it)
        }
}
