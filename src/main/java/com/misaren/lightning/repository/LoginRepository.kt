/*
 * Wraps three login-service calls as cold flows of BaseViewModel.UiState that do nothing until
 * collected. Each flow first emits a state with only its first flag set. It then runs the request
 * on Dispatchers.IO and emits the doSuccess value in the third slot or the doError value in the
 * fourth. Any exception thrown upstream becomes a final state carrying its message in the fourth
 * slot.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.login.LoginNetService
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LoginRepository {

    /**
     * Sends the map itself, while the other two calls wrap it with PostUtils.getBody first.
     */
    suspend fun loginByPwd(map: HashMap<String, Any?>) = flow {
        val result = LoginNetService.serviceLogin.loginByPwd(map)
        result.doSuccess {
            emit(BaseViewModel.UiState(false, false, it, null))
        }.doError {
            emit(BaseViewModel.UiState(false, false, null, it))
        }
    }.onStart {
        emit(BaseViewModel.UiState(true, false, null, null))
    }.flowOn(
        Dispatchers.IO
    ).catch {
        // Because catch sits after flowOn, it also covers failures in onStart and in the request,
        // and this emission runs in the collector's context rather than on IO.
        emit(BaseViewModel.UiState(false,
            false,
            null,
            it.message))
    }

    suspend fun loginByCode(map: HashMap<String, Any?>) = flow {
        val result = LoginNetService.serviceLogin.loginByCode(PostUtils.getBody(map))
        result.doSuccess {
            emit(BaseViewModel.UiState(false, false, it, null))
        }.doError {
            emit(BaseViewModel.UiState(false, false, null, it))
        }
    }.onStart {
        emit(BaseViewModel.UiState(true, false, null, null))
    }.flowOn(
        Dispatchers.IO
    ).catch {
        emit(BaseViewModel.UiState(false,
            false,
            null,
            it.message))
    }

    suspend fun postVerifyCode(map: HashMap<String, Any?>) = flow {
        val result = LoginNetService.serviceLogin.postVerifyCode(PostUtils.getBody(map))
        result.doSuccess {
            emit(BaseViewModel.UiState(false, false, it, null))
        }.doError {
            emit(BaseViewModel.UiState(false, false, null, it))
        }
    }.onStart {
        emit(BaseViewModel.UiState(true, false, null, null))
    }.flowOn(
        Dispatchers.IO
    ).catch {
        emit(BaseViewModel.UiState(false,
            false,
            null,
            it.message))
    }
}
