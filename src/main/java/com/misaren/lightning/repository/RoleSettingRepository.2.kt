package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.role.RoleSettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Each method returns a cold Flow: the request runs once per collection, so collecting twice sends
 * it twice.
 */
class RoleSettingRepository {

    /**
     * Emits a loading state, then exactly one of success with the BabyBean or failure with a
     * message, unless doSuccess and doError both run.
     */
    suspend fun getBabyInfo(map: HashMap<String, Any?>): Flow<UiState<BabyBean>> =
        flow<UiState<BabyBean>> {
            NetService.service.getBabyInfo(PostUtils.getBody(map))
                .doSuccess { emit(UiState(isSuccess = it)) }
                .doError { emit(UiState(failMsg = it)) }
        }.onStart {
            // The loading state is always emitted first, before the request starts, so the UI can
            // show progress before any result or error.
            emit(UiState(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiState(failMsg = e.message))
        }

    /**
     * Same shape as getBabyInfo, but uses the view model's own UI model with showLoading,
     * showSuccess and showError.
     */
    suspend fun getList(map: HashMap<String, Any?>): Flow<RoleSettingViewModel.BabyFollowsUiModel> =
        flow<RoleSettingViewModel.BabyFollowsUiModel> {
            NetService.service.getBabyFollowList(PostUtils.getBody(map))
                .doSuccess { emit(RoleSettingViewModel.BabyFollowsUiModel(showSuccess = it)) }
                .doError { emit(RoleSettingViewModel.BabyFollowsUiModel(showError = it)) }
        }.onStart {
            emit(RoleSettingViewModel.BabyFollowsUiModel(showLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(RoleSettingViewModel.BabyFollowsUiModel(showError = e.message))
        }

    /**
     * For calls with no payload, success carries only isSuccess = true, and the response body is
     * dropped.
     */
    suspend fun updateFollowRole(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.updateFollowRole(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(failMsg = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(failMsg = e.message))
        }

    suspend fun deleteBabyFollow(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.deleteBabyFollow(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(failMsg = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(failMsg = e.message))
        }

    suspend fun deleteBaby(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.deleteBaby(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(failMsg = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(failMsg = e.message))
        }

    suspend fun cancelBabyCare(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.cancelBabyCare(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(failMsg = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(failMsg = e.message))
        }

    suspend fun changeBabyRooter(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.changeBabyRooter(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(failMsg = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(failMsg = e.message))
        }

    /**
     * On success, the string returned by the server is passed through unchanged as showSuccess.
     */
    suspend fun getBabyScanCode(map: HashMap<String, Any?>): Flow<UiModel<String>> =
        flow<UiModel<String>> {
            NetService.service.getBabyScanCode(PostUtils.getBody(map))
                .doSuccess { emit(UiModel(showSuccess = it)) }
                .doError { emit(UiModel(showError = it)) }
        }.onStart {
            emit(UiModel(showLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiModel(showError = e.message))
        }

}
