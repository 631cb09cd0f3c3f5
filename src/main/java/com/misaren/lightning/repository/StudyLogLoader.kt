/*
 * Posts the parameters to the study-log endpoint as a body built by PostUtils, then emits one
 * state for the outcome: success or error.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.TestBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import java.util.HashMap

internal suspend fun FlowCollector<UiStateWithNoResult>.loadStudyLog(params: HashMap<String, Any?>) {
    NetService.service.studyLog(PostUtils.getBody(params))
        .doSuccess<ArrayList<TestBean>> {
            UiStateWithNoResult(isSuccess = true).also { emit(it) }
        }.doError {
            // Inside also, it is the new state rather than the error value, so the emitted object
            // is that state with error set.
            UiStateWithNoResult(error = it).also { emit(it) }
        }
}
