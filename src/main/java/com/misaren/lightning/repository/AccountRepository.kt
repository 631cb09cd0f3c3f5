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
     * Each flow is cold: every collect sends a fresh request and emits loading, then exactly one
     * result or error state.
     */
    suspend fun switchToken(map: HashMap<String, Any>): Flow<UiModel<SwitchTokenBean>> = flow {
        val response = LoginNetService.getServiceLogin().switchToken(map)
        response.doSuccess {
            emit(UiModel(data = it))
        }.doError {
            emit(UiModel(msg = it))
        }
    }.onStart {
        // onStart runs before the request, so collectors always see a loading state first, even
        // when the call fails at once.
        emit(UiModel(loading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(UiModel(msg = it.message))
    }

    suspend fun patchUserInfo(map: HashMap<String, Any>): Flow<BaseViewModel.UiStateWithNoResult> = flow {
        val response = NetService.getService().patchUserInfo(PostUtils.getBody(map))
        response.doSuccess {
            // Success and error both emit a state with success set, so collectors can tell the
            // outcome apart from the loading state.
            Log.e("AccountEditFragment", "patchUserInfo::doSuccess")
            emit(BaseViewModel.UiStateWithNoResult(success = true))
        }.doError { msg ->
            Log.e("AccountEditFragment", "patchUserInfo::doError")
            emit(BaseViewModel.UiStateWithNoResult(success = false, msg = msg))
        }
    }.onStart {
        Log.e("AccountEditFragment", "patchUserInfo::onStart")
        emit(BaseViewModel.UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(BaseViewModel.UiStateWithNoResult(msg = it.message))
    }

    suspend fun getQiNiuToken(map: HashMap<String, Any>): Flow<CreateBabyViewModel.QiNiuTokenUiModel> = flow {
        val response = LoginNetService.getServiceLogin().getQiniuToken(map)
        response.doSuccess {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(token = it))
        }.doError {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(msg = it))
        }
    }.onStart {
        emit(CreateBabyViewModel.QiNiuTokenUiModel(loading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(CreateBabyViewModel.QiNiuTokenUiModel(msg = it.message))
    }

    suspend fun cancelUser(map: HashMap<String, Any>): Flow<BaseViewModel.UiStateWithNoResult> = flow {
        val response = LoginNetService.getServiceLogin().cancelUser(PostUtils.getBody(map))
        response.doSuccess {
            emit(BaseViewModel.UiStateWithNoResult(success = true))
        }.doError { msg ->
            emit(BaseViewModel.UiStateWithNoResult(msg = msg))
        }
    }.onStart {
        emit(BaseViewModel.UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch {
        emit(BaseViewModel.UiStateWithNoResult(msg = it.message))
    }
}
