/*
 * Wraps four account network calls as cold flows that turn each request into a sequence of UI
 * states for a view model to collect. Every method uses the same chain: onStart emits a loading
 * state first, the request runs on the IO dispatcher through flowOn, the response's success or
 * error branch emits a result state, and catch turns a thrown exception into an error state with
 * its message. No request is sent until the flow is collected, and each new collection sends it
 * again.
 */
package com.misaren.lightning.repository

import android.util.Log
import com.misaren.base.base.BaseViewModel
import com.misaren.base.login.LoginNetService
import com.misaren.base.login.data.SwitchTokenBean
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AccountRepository {

    /**
     * The map goes to the service as it is, while patchUserInfo and cancelUser first turn it into
     * a request body with PostUtils.getBody.
     */
    suspend fun switchToken(map: HashMap<String, Any?>): Flow<UiModel<SwitchTokenBean>> = flow {
        val response = LoginNetService.serviceLogin.switchToken(map)
        response.doSuccess {
            emit(UiModel(showSuccess = it))
        }.doError {
            emit(UiModel(showError = it))
        }
    }.onStart {
        emit(UiModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(UiModel(showError = it.message))
    }

    suspend fun patchUserInfo(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> = flow {
        val response = NetService.service.patchUserInfo(PostUtils.getBody(map))
        response.doSuccess {
            Log.e("AccountEditFragment", "patchUserInfo::doSuccess")
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
        }.doError { msg ->
            Log.e("AccountEditFragment", "patchUserInfo::doError")
            // The error branch sets isSuccess to false explicitly, while the catch below leaves
            // isSuccess at its default.
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = false, error = msg))
        }
    }.onStart {
        Log.e("AccountEditFragment", "patchUserInfo::onStart")
        emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(BaseViewModel.UiStateWithNoResult(error = it.message))
    }

    suspend fun getQiNiuToken(map: HashMap<String, Any?>): Flow<CreateBabyViewModel.QiNiuTokenUiModel> = flow {
        val response = LoginNetService.serviceLogin.getQiniuToken(map)
        response.doSuccess {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(showSuccess = it))
        }.doError {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(showError = it))
        }
    }.onStart {
        emit(CreateBabyViewModel.QiNiuTokenUiModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(CreateBabyViewModel.QiNiuTokenUiModel(showError = it.message))
    }

    suspend fun cancelUser(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> = flow {
        val response = LoginNetService.serviceLogin.cancelUser(PostUtils.getBody(map))
        response.doSuccess {
            emit(BaseViewModel.UiStateWithNoResult(isSuccess = true))
        }.doError { msg ->
            emit(BaseViewModel.UiStateWithNoResult(error = msg))
        }
    }.onStart {
        emit(BaseViewModel.UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(BaseViewModel.UiStateWithNoResult(error = it.message))
    }
}
