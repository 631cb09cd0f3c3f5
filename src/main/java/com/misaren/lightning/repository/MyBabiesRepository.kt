/*
 * Wraps four network calls as cold flows that UI code collects for loading, result and error
 * states. Each request starts only on collection: onStart emits a loading state, then the service
 * call runs on Dispatchers.IO and its doSuccess or doError branch emits one final state. The catch
 * sits after flowOn, so any exception thrown upstream becomes an error state carrying the
 * exception message, emitted in the collector's context. No state is shared between calls.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.CareBabyResult
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.subscribe.SubscribePagerModel.MyBabiesUiModel
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class MyBabiesRepository {

    /**
     * The map goes to the service unchanged, unlike careBaby and setMobPushId, which first turn it
     * into a request body with PostUtils.getBody.
     */
    suspend fun getMyBabies(map: HashMap<String, Any?>) = flow {
        NetService.service.getMyBaby(map)
            .doSuccess {
                emit(MyBabiesUiModel(false, null, it))
            }.doError {
                emit(MyBabiesUiModel(false, it, null))
            }
    }.onStart {
        // Placed before flowOn, so this loading emission also runs on the IO dispatcher, ahead of
        // the request.
        emit(MyBabiesUiModel(true, null, null))
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(MyBabiesUiModel(false, e.message, null))
    }

    suspend fun careBaby(map: HashMap<String, Any?>) = flow<UiModel<CareBabyResult>> {
        NetService.service.careBaby(PostUtils.getBody(map))
            .doSuccess {
                emit(UiModel(false, null, it))
            }.doError {
                emit(UiModel(false, it, null))
            }
    }.onStart {
        emit(UiModel(true, null, null))
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(UiModel(false, e.message, null))
    }

    /**
     * Success carries no data: only the third flag distinguishes success (true) from failure, and
     * a message is set only on failure.
     */
    suspend fun setMobPushId(map: HashMap<String, Any?>) = flow<UiStateWithNoResult> {
        NetService.service.setMobPushId(PostUtils.getBody(map))
            .doSuccess {
                emit(UiStateWithNoResult(false, false, true, null))
            }.doError {
                emit(UiStateWithNoResult(false, false, false, it))
            }
    }.onStart {
        emit(UiStateWithNoResult(true, false, false, null))
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(UiStateWithNoResult(false, false, false, e.message))
    }

    /**
     * Same loading, result and error sequence as getMyBabies, with a String payload.
     */
    suspend fun getBabyScanCode(map: HashMap<String, Any?>) = flow<UiModel<String>> {
        NetService.service.getBabyScanCode(map)
            .doSuccess {
                emit(UiModel(false, null, it))
            }.doError {
                emit(UiModel(false, it, null))
            }
    }.onStart {
        emit(UiModel(true, null, null))
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(UiModel(false, e.message, null))
    }
}
