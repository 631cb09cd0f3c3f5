/*
 * Wraps NetService requests in cold Flows of UI-state objects for a view model to collect. Most of
 * them emit a loading state first through onStart. Each then emits one success or error state from
 * the response's doSuccess or doError branch, and turns a thrown exception into an error state
 * through catch. Most also move the request onto Dispatchers.IO with flowOn. The class keeps no
 * state, so every call builds an independent flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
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

class RoleSettingRepository {

    /**
     * The map is sent unchanged, not wrapped by PostUtils.getBody. The three states put the
     * loading flag first, the error message second and the data third. Without flowOn, the request
     * runs on the collector's dispatcher.
     */
    fun getList(map: HashMap<String, Any?>) = flow {
        NetService.service.getBabyFollowers(map).apply {
            doSuccess {
                emit(RoleSettingViewModel.BabyFollowsUiModel(false, null, it))
            }.doError {
                emit(RoleSettingViewModel.BabyFollowsUiModel(false, it, null))
            }
        }
    }.onStart {
        emit(RoleSettingViewModel.BabyFollowsUiModel(true))
    }.catch {
        emit(RoleSettingViewModel.BabyFollowsUiModel(false, it.message, null))
    }

    /**
     * The map becomes a request body. Exactly one state is emitted: the third flag is true on
     * success, and false with the message on error. With no onStart or catch, there is no loading
     * state and an exception reaches the collector.
     */
    fun updateFollowRole(map: HashMap<String, Any?>) = flow {
        NetService.service.updateFollowRole(PostUtils.getBody(map)).apply {
            doSuccess {
                emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
            }.doError {
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
            }
        }
    }

    suspend fun getBabyInfo(map: HashMap<String, Any?>): Flow<UiState<BabyBean>> =
        flow<UiState<BabyBean>> {
            NetService.service.getBabyInfo(map)
                .doSuccess { emit(UiState(data = it)) }
                .doError { emit(UiState(msg = it)) }
        }.onStart {
            emit(UiState(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiState(msg = e.message))
        }

    /**
     * This and the next three functions share one pattern: the map goes through PostUtils.getBody,
     * and isSuccess is true only when doSuccess runs.
     */
    suspend fun deleteBabyFollow(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.deleteBabyFollow(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(error = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(error = e.message))
        }

    suspend fun deleteBaby(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.deleteBaby(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(error = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(error = e.message))
        }

    suspend fun cancelBabyCare(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.cancelBabyCare(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(error = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(error = e.message))
        }

    suspend fun changeBabyRooter(map: HashMap<String, Any?>): Flow<UiStateWithNoResult> =
        flow {
            NetService.service.changeBabyRooter(PostUtils.getBody(map))
                .doSuccess { emit(UiStateWithNoResult(isSuccess = true)) }
                .doError { emit(UiStateWithNoResult(error = it)) }
        }.onStart {
            emit(UiStateWithNoResult(isLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiStateWithNoResult(error = e.message))
        }

    /**
     * The map is passed unchanged, and on success the returned string goes into showSuccess.
     */
    suspend fun getBabyScanCode(map: HashMap<String, Any?>): Flow<UiModel<String>> =
        flow<UiModel<String>> {
            NetService.service.getBabyScanCode(map)
                .doSuccess { emit(UiModel(showSuccess = it)) }
                .doError { emit(UiModel(showError = it)) }
        }.onStart {
            emit(UiModel(showLoading = true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(UiModel(showError = e.message))
        }

}
