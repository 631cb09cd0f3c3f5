/*
 * Wraps three network calls (fetching an upload token, patching a baby record and deleting one) as
 * cold flows of UI state objects for a view model to collect. Each flow emits a loading state
 * first, then a success or error state from the response callbacks. The network work runs on the
 * IO dispatcher, and any exception thrown upstream becomes an error state carrying its message.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.login.LoginNetService
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class UserInfoRepository {
    /**
     * Because catch sits after flowOn, its error emission runs in the collector's context rather
     * than on IO.
     */
    suspend fun getQiNiuToken(map: HashMap<String, Any?>) = flow {
        LoginNetService.serviceLogin.getQiniuToken(map).doSuccess {
            emit(BaseViewModel.QiNiuTokenUiModel(showSuccess = it))
        }.doError {
            emit(BaseViewModel.QiNiuTokenUiModel(showError = it))
        }
    }.onStart { emit(BaseViewModel.QiNiuTokenUiModel(showLoading = true)) }
        .flowOn(Dispatchers.IO)
        .catch { emit(BaseViewModel.QiNiuTokenUiModel(showError = it.message)) }

    suspend fun editBaby(map: HashMap<String, Any?>) = flow {
        // The map becomes a request body via PostUtils.getBody before the patch request is sent.
        NetService.service.patchBaby(PostUtils.getBody(map)).doSuccess {
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
        }.doError {
            emit(BaseViewModel.UiStateWithNoResult(error = it))
        }
    }.onStart { emit(BaseViewModel.UiStateWithNoResult(isLoading = true)) }
        .flowOn(Dispatchers.IO)
        .catch { emit(BaseViewModel.UiStateWithNoResult(error = it.message)) }

    suspend fun deleteBaby(map: HashMap<String, Any?>) = flow {
        // Same request-body conversion as editBaby, and the same state objects, so collectors can
        // share one handler.
        NetService.service.deleteBaby(PostUtils.getBody(map)).doSuccess {
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
        }.doError {
            emit(BaseViewModel.UiStateWithNoResult(error = it))
        }
    }.onStart { emit(BaseViewModel.UiStateWithNoResult(isLoading = true)) }
        .flowOn(Dispatchers.IO)
        .catch { emit(BaseViewModel.UiStateWithNoResult(error = it.message)) }
}
