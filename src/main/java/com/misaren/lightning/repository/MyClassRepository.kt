/*
 * Wraps network calls in Kotlin flows that report each call as UI state objects. Every method
 * builds a cold flow, so no request is sent until the flow is collected. A collector first gets a
 * loading state from onStart. It then gets the state built from the call's result, or, if
 * something upstream throws, a state carrying the exception message from catch. Because flowOn
 * sits before catch, the request and the onStart emission run on Dispatchers.IO, while the catch
 * emission runs in the collector's context.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.CareBabyResult
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class MyClassRepository {

    /**
     * Returns class data as MainViewModel.ClassesUiModel: loading first, then either the payload
     * from doSuccess or the error value from doError.
     */
    suspend fun getMyBabyClasses(
        map: HashMap<String, Any?>
    ): Flow<MainViewModel.ClassesUiModel> {
        return flow {
            // The map is passed to the service as is, unlike the methods below that wrap it with
            // PostUtils.getBody.
            val result = NetService.service.getBabyClass(map)
            // doSuccess and doError are both invoked on the same result, and each block emits only
            // when it runs.
            result.doSuccess {
                emit(MainViewModel.ClassesUiModel(false, null, it))
            }
            result.doError {
                emit(MainViewModel.ClassesUiModel(false, it, null))
            }
        }.onStart {
            // Emitted before the request starts, so a collector can show progress; the true first
            // argument marks loading.
            emit(MainViewModel.ClassesUiModel(true, null, null))
        }.flowOn(Dispatchers.IO).catch {
            // This catches only exceptions thrown upstream of it, such as a failed request, and
            // turns the throwable's message into the error field. The message may be null.
            emit(MainViewModel.ClassesUiModel(false, it.message, null))
        }
    }

    /**
     * Follows the same loading, result, error sequence as getMyBabyClasses, wrapped in
     * MainViewModel.LockModel.
     */
    suspend fun getMyLockKey(
        map: HashMap<String, Any?>
    ): Flow<MainViewModel.LockModel> {
        return flow {
            val result = NetService.service.getParentLock(map)
            result.doSuccess {
                emit(MainViewModel.LockModel(false, null, it))
            }
            result.doError {
                emit(MainViewModel.LockModel(false, it, null))
            }
        }.onStart {
            emit(MainViewModel.LockModel(true, null, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(MainViewModel.LockModel(false, it.message, null))
        }
    }

    /**
     * Follows the same three-state pattern, emitting MainViewModel.BabyStatic.
     */
    suspend fun getBabyStatic(
        map: HashMap<String, Any?>
    ): Flow<MainViewModel.BabyStatic> {
        return flow {
            val result = NetService.service.getBabyStatic(map)
            result.doSuccess {
                emit(MainViewModel.BabyStatic(false, null, it))
            }
            result.doError {
                emit(MainViewModel.BabyStatic(false, it, null))
            }
        }.onStart {
            emit(MainViewModel.BabyStatic(true, null, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(MainViewModel.BabyStatic(false, it.message, null))
        }
    }

    /**
     * Reports progress through BaseViewModel.UiStateWithNoResult. Only the first flag, loading,
     * the third flag, success, and the message change; the second flag is always false here.
     */
    suspend fun setClassFold(
        map: HashMap<String, Any?>
    ): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            // The map is converted into a request body by PostUtils.getBody instead of being
            // passed directly.
            val result = NetService.service.setClassFold(PostUtils.getBody(map))
            result.doSuccess {
                // The request has no payload, so success is reported only by the success flag being
                // true.
                emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
            }
            result.doError {
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
            }
        }.onStart {
            emit(BaseViewModel.UiStateWithNoResult(true, false, false, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(BaseViewModel.UiStateWithNoResult(false, false, false, it.message))
        }
    }

    /**
     * Same shape as setClassFold. A collector sees the success flag true only after doSuccess
     * runs.
     */
    suspend fun setMobPushId(
        map: HashMap<String, Any?>
    ): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            val result = NetService.service.setMobPushId(PostUtils.getBody(map))
            result.doSuccess {
                emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
            }
            result.doError {
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
            }
        }.onStart {
            emit(BaseViewModel.UiStateWithNoResult(true, false, false, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(BaseViewModel.UiStateWithNoResult(false, false, false, it.message))
        }
    }

    /**
     * Yields BaseViewModel.UiState<BabyBean>, with the payload in the third argument and the error
     * in the fourth.
     */
    suspend fun getBabyInfo(map: HashMap<String, Any?>): Flow<BaseViewModel.UiState<BabyBean>> {
        return flow {
            val result = NetService.service.getBabyInfo(map)
            result.doSuccess {
                emit(BaseViewModel.UiState(false, false, it, null))
            }
            result.doError {
                emit(BaseViewModel.UiState(false, false, null, it))
            }
        }.onStart {
            emit(BaseViewModel.UiState(true, false, null, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(BaseViewModel.UiState(false, false, null, it.message))
        }
    }

    /**
     * Identical handling to getBabyInfo, but calls the service's getMainBabyInfo endpoint.
     */
    suspend fun getMainBabyInfo(map: HashMap<String, Any?>): Flow<BaseViewModel.UiState<BabyBean>> {
        return flow {
            val result = NetService.service.getMainBabyInfo(map)
            result.doSuccess {
                emit(BaseViewModel.UiState(false, false, it, null))
            }
            result.doError {
                emit(BaseViewModel.UiState(false, false, null, it))
            }
        }.onStart {
            emit(BaseViewModel.UiState(true, false, null, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(BaseViewModel.UiState(false, false, null, it.message))
        }
    }

    /**
     * Emits UiModel<CareBabyResult> in the order loading, then result or error.
     */
    suspend fun careBaby(map: HashMap<String, Any?>): Flow<UiModel<CareBabyResult>> {
        return flow<UiModel<CareBabyResult>> {
            // The body is built with PostUtils.getBody, as in the other methods that send a body.
            val result = NetService.service.careBaby(PostUtils.getBody(map))
            result.doSuccess {
                emit(UiModel(false, null, it))
            }
            result.doError {
                emit(UiModel(false, it, null))
            }
        }.onStart {
            emit(UiModel(true, null, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(UiModel(false, it.message, null))
        }
    }

    /**
     * Sends study time as a request body and reports it with the same no-result states as
     * setClassFold.
     */
    suspend fun studyTime(
            map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            val result = NetService.service.studyTime(PostUtils.getBody(map))
            result.doSuccess {
                emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
            }
            result.doError {
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
            }
        }.onStart {
            emit(BaseViewModel.UiStateWithNoResult(true, false, false, null))
        }.flowOn(Dispatchers.IO).catch {
            emit(BaseViewModel.UiStateWithNoResult(false, false, false, it.message))
        }
    }
}
