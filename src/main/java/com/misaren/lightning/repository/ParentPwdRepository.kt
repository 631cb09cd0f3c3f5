/*
 * Turns a map into a request body, sends the parent-lock call and reports the outcome as a cold
 * flow of UI states: loading first, then success or error.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ParentPwdRepository {
    /**
     * Nothing runs until collected, and the catch below turns any exception thrown upstream into
     * an error state carrying its message.
     */
    suspend fun setParentLock(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> =
        flow {
            val result = NetService.service.setParentLock(PostUtils.getBody(map))
            result.doSuccess {
                emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
            }.doError {
                emit(BaseViewModel.UiStateWithNoResult(error = it))
            }
        }.onStart {
            // Being upstream of flowOn, this loading state is also emitted on the IO dispatcher,
            // before the request starts.
            emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(BaseViewModel.UiStateWithNoResult(error = e.message))
        }
}
