/*
 * Turns network calls into cold Flows of UI state objects for view models, and builds three paged
 * lists. Every suspend method follows the same path. It emits a loading state through onStart,
 * then makes one service call on Dispatchers.IO. Next it emits a success or error state from the
 * response through doSuccess and doError. Anything thrown upstream goes to catchError, whose
 * callback emits an error state. The class holds no fields. Each call returns a new flow, and its
 * request runs once each time that flow is collected.
 */
package com.misaren.lightning.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.login.LoginNetService
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.CardDetailResult
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.CollectedCardBean
import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import com.misaren.lightning.ui.collect.CollectedPagingSource
import com.misaren.lightning.ui.lately.LatelyPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BagRepository {

    /**
     * Returns a Pager flow over album items. The factory lambda runs again on every refresh or
     * invalidation, so each load sequence gets a new AlbumPagingSource with the caller's map set
     * through its map property.
     */
    fun getPagingData(map: HashMap<String, Any?>): Flow<PagingData<LinkedHashMap<String, Any>>> {
        // The first load asks for 100 items, which is two pages. Each later append or prepend asks
        // for 50, so after one append the list holds 150 items.
        return Pager(PagingConfig(pageSize = 50, initialLoadSize = 100), pagingSourceFactory = {
            AlbumPagingSource().apply { this.map = map }
        }).flow
    }

    suspend fun getCardList(map: HashMap<String, Any?>) = flow<UiListModel<LinkedHashMap<String, Any>>> {
        // This body runs on the IO dispatcher because flowOn is applied below it. The loading
        // emission in onStart is also upstream of flowOn, so it runs there too.
        val service = NetService.service
        val entity = service.getCardList(map)
        // doSuccess and doError are both called on the same entity, one after the other. Whichever
        // block runs emits from inside this flow body.
        entity.doSuccess { bean ->
            emit(UiListModel(showSuccess = bean))
        }
        entity.doError {
            emit(UiListModel(showError = it))
        }
    }.onStart {
        // onStart emits before the body, so collectors see the loading state before the request
        // starts, even when the request fails at once.
        emit(UiListModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiListModel(showError = it)) }
    }

    /**
     * This differs from getCardList in emitting a UiModel with the whole content instead of a
     * UiListModel.
     */
    suspend fun getCardListNew(map: HashMap<String, Any?>) = flow<UiModel<ArrayList<LinkedHashMap<String, Any>>>> {
        // The request is the same getCardList call with the same map. Only the wrapper type
        // differs.
        val service = NetService.service
        val entity = service.getCardList(map)
        entity.doSuccess { content ->
            emit(UiModel(showSuccess = content))
        }
        entity.doError {
            emit(UiModel(showError = it))
        }
    }.onStart {
        emit(UiModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiModel(showError = it)) }
    }

    /**
     * Gets one ClassDetailBean for the keys in the map. Errors reach the collector as
     * UiModel.showError, whether the entity reports them or they are thrown.
     */
    suspend fun getClassDetail(map: HashMap<String, Any?>) = flow<UiModel<ClassDetailBean>> {
        val service = NetService.service
        val entity = service.getClassDetail(map)
        entity.doSuccess { content ->
            emit(UiModel(showSuccess = content))
        }
        entity.doError {
            emit(UiModel(showError = it))
        }
    }.onStart {
        emit(UiModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiModel(showError = it)) }
    }

    /**
     * The map is turned into a request body by PostUtils.getBody. The success payload is ignored,
     * and only isSuccess = true is emitted.
     */
    suspend fun collectClass(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        val entity = service.collectClass(PostUtils.getBody(map))
        entity.doSuccess { content ->
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    /**
     * This is the reverse of collectClass. It follows the same body conversion and the same
     * UiStateWithNoResult states.
     */
    suspend fun cancelCollectClass(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        val entity = service.cancelCollectClass(PostUtils.getBody(map))
        entity.doSuccess { content ->
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    /**
     * Sends the user config as a body built from the map. It emits only loading, success or error,
     * with no result data.
     */
    suspend fun setUserConfig(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        val entity = service.setUserConfig(PostUtils.getBody(map))
        entity.doSuccess { content ->
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    /**
     * Passes the map to queryWallPaper as it is, without PostUtils.getBody, and wraps the
     * WallPaperBean result in a UiListModel.
     */
    suspend fun queryWallPaper(map: HashMap<String, Any?>) = flow<UiListModel<WallPaperBean>> {
        val service = NetService.service
        val entity = service.queryWallPaper(map)
        entity.doSuccess { content ->
            emit(UiListModel(showSuccess = content))
        }
        entity.doError {
            emit(UiListModel(showError = it))
        }
    }.onStart {
        emit(UiListModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiListModel(showError = it)) }
    }

    /**
     * Posts a study log entry built from the map. The lambda takes no named parameter because the
     * payload is not used.
     */
    suspend fun studyLog(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        val entity = service.studyLog(PostUtils.getBody(map))
        entity.doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    /**
     * The score is carried as an Int in UiModel.showSuccess.
     */
    suspend fun getBabyScore(map: HashMap<String, Any?>) = flow<UiModel<Int>> {
        val service = NetService.service
        val entity = service.babyScore(map)
        entity.doSuccess { content ->
            emit(UiModel(showSuccess = content))
        }
        entity.doError {
            emit(UiModel(showError = it))
        }
    }.onStart {
        emit(UiModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiModel(showError = it)) }
    }

    suspend fun getQiNiuToken(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        // This request goes through LoginNetService.serviceLogin instead of NetService. The
        // results are wrapped in the CreateBabyViewModel.QiNiuTokenUiModel type for that view
        // model.
        val entity = LoginNetService.serviceLogin.getQiniuToken(map)
        entity.doSuccess { content ->
            emit(CreateBabyViewModel.QiNiuTokenUiModel(showSuccess = content))
        }
        entity.doError {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(showError = it))
        }
    }.onStart {
        emit(CreateBabyViewModel.QiNiuTokenUiModel(showLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(CreateBabyViewModel.QiNiuTokenUiModel(showError = it)) }
    }

    suspend fun setBabyAudio(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        // Sends the baby audio setting as a body built from the map. Only the success flag is
        // emitted.
        val entity = service.setBabyAudio(PostUtils.getBody(map))
        entity.doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun setDefaultConfig(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        // Sends the default config as a body built from the map. The flow emits loading, then
        // success or error.
        val entity = service.setDefaultConfig(PostUtils.getBody(map))
        entity.doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun collectCard(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        // Marks a card as collected through cardCollect. Its states match collectClass, so
        // collectors can handle both the same way.
        val entity = service.cardCollect(PostUtils.getBody(map))
        entity.doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun cancelCollectCard(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        // Undoes collectCard through cardCancelCollect. It emits the same three
        // UiStateWithNoResult states.
        val entity = service.cardCancelCollect(PostUtils.getBody(map))
        entity.doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun studyTime(map: HashMap<String, Any?>) = flow {
        val service = NetService.service
        // Reports study time as a body built from the map. The response content is discarded.
        val entity = service.studyTime(PostUtils.getBody(map))
        entity.doSuccess {
            emit(UiStateWithNoResult(isSuccess = true))
        }
        entity.doError {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }


    /**
     * The same map instance is passed to every CollectedPagingSource the factory creates, so
     * refreshes reuse those query parameters. The paging sizes match getPagingData.
     */
    fun getPagingCollectedData(map: HashMap<String, Any?>): Flow<PagingData<CollectedCardBean>> {
        return Pager(PagingConfig(pageSize = 50, initialLoadSize = 100), pagingSourceFactory = {
            CollectedPagingSource(map)
        }).flow
    }

    /**
     * Built like getPagingCollectedData, with LatelyPagingSource as the source. Both produce
     * CollectedCardBean items.
     */
    fun getPagingLatelyData(map: HashMap<String, Any?>): Flow<PagingData<CollectedCardBean>> {
        return Pager(PagingConfig(pageSize = 50, initialLoadSize = 100), pagingSourceFactory = {
            LatelyPagingSource(map)
        }).flow
    }

    /**
     * Uses BaseViewModel.UiState rather than UiModel. Success fills data, and errors fill msg,
     * whether they come from the entity or from catchError.
     */
    suspend fun getCardDetail(map: HashMap<String, Any?>) = flow<UiState<CardDetailResult>> {
        val service = NetService.service
        val entity = service.getCardDetail(map)
        entity.doSuccess { content ->
            emit(UiState(data = content))
        }
        // An error here leaves data unset in the emitted state, so collectors tell success from
        // failure by which field is filled.
        entity.doError {
            emit(UiState(msg = it))
        }
    }.onStart {
        emit(UiState(isLoading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiState(msg = it)) }
    }
}
