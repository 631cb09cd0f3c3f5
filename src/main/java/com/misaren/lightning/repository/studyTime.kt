/*
 * Posts the map as a request body and reports its progress as UI states: loading at start, then
 * success or failure, or an error if anything throws.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import java.util.HashMap

suspend fun studyTime(map: HashMap<String, Any?>) = flow<UiStateWithNoResult> {
    NetService.service.studyTime(PostUtils.getBody(map))
        .doSuccess {
            studyTimeSuccess(it)
        }
        .doError {
            studyTimeFailure(it)
        }
}.onStart {
    studyTimeLoading()
}.catch {
    studyTimeError(it)
}
