/*
 * Exposes three login-service requests as cold flows of UI state. Each one posts the map through
 * PostUtils.getBody and emits a loading state first. It then turns the response into a data or
 * message state via doSuccess and doError. Exceptions become a final message state downstream.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.login.LoginNetService
import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.login.data.SendCodeBean
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RegisterRepository {
    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    suspend fun postVerifyCode(map: HashMap<String, Any?>): Flow<BaseViewModel.UiState<SendCodeBean>> {
        return flow {
            val entity =
                LoginNetService.serviceLogin.postVerifyCode(PostUtils.getBody(map))
            entity.doSuccess { result ->
                emit(BaseViewModel.UiState(data = result))
            }.doError { msg ->
                emit(BaseViewModel.UiState(msg = msg))
            }
        }.onStart {
            // This onStart sits before flowOn, so the loading state is emitted on Dispatchers.IO
            // ahead of the request.
            emit(BaseViewModel.UiState(isLoading = true))
        }.flowOn(Dispatchers.IO)
            .catch {
                // This catch sits after flowOn, so it gets exceptions from the request and the
                // emit calls and emits in the collector's context. A null exception message gives
                // a state whose msg is null.
                this.emit(BaseViewModel.UiState(msg = it.message))
            }
    }

    suspend fun registerAccount(map: HashMap<String, Any?>): Flow<BaseViewModel.UiState<LoginUserBean>> {
        return flow {
            val entity =
                LoginNetService.serviceLogin.registerAccount(PostUtils.getBody(map))
            entity.doSuccess { result ->
                emit(BaseViewModel.UiState(data = result))
            }.doError { msg ->
                emit(BaseViewModel.UiState(msg = msg))
            }
        }.onStart {
            emit(BaseViewModel.UiState(isLoading = true))
        }.flowOn(Dispatchers.IO)
            .catch {
                this.emit(BaseViewModel.UiState(msg = it.message))
            }
    }

    suspend fun forgetPassword(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            val entity =
                LoginNetService.serviceLogin.forgetPassword(PostUtils.getBody(map))
            // The result value is ignored here, so only success or failure is reported.
            entity.doSuccess {
                emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
            }.doError { msg ->
                emit(BaseViewModel.UiStateWithNoResult(isSuccess = false, error = msg))
            }
        }.onStart {
            emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO)
            .catch {
                // Error responses and exceptions both end with isSuccess false, so the collector
                // cannot tell them apart.
                this.emit(BaseViewModel.UiStateWithNoResult(isSuccess = false, error = it.message))
            }
    }
}
