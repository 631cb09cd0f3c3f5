package com.misaren.lightning.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Every request method returns a cold flow: no request is made until it is collected, and each new
 * collection repeats the call.
 */
class BagRepository {

    /**
     * The same map instance is handed to every paging source the factory creates, so changing it
     * after this call also changes the parameters of later refreshes.
     */
    fun getPagingData(map: HashMap<String, Any>): Flow<PagingData<LinkedHashMap<String, Any>>> {
        // The first load asks for 100 items, twice the page size of 50, and every later page asks
        // for 50.
        return Pager(PagingConfig(pageSize = 50, initialLoadSize = 100), pagingSourceFactory = {
            AlbumPagingSource().apply { this.map = map }
        }).flow
    }

    suspend fun getCardList(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.cardListPost(map)
        // The success and error handlers are called one after the other on the same entity, so at
        // most one of them is expected to emit.
        doSuccess(entity) { bean ->
            emit(UiListModel.Content(bean.data))
        }
        doError(entity) {
            emit(UiListModel.Error(it))
        }
    }.onStart {
        emit(UiListModel.Loading(true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiListModel.Error(it)) }
    }

    /**
     * This differs from getCardList in the endpoint it calls and in emitting UiModel.Success with
     * the whole content instead of UiListModel.Content with its data.
     */
    suspend fun getCardListNew(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.getCards(map)
        doSuccess(entity) { content ->
            emit(UiModel.Success(content))
        }
        doError(entity) {
            emit(UiModel.Error(it))
        }
    }.onStart {
        emit(UiModel.Loading(true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiModel.Error(it)) }
    }

    suspend fun getClassDetail(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.getClassDetail(map)
        doSuccess(entity) { content ->
            emit(UiModel.Success(content))
        }
        doError(entity) {
            emit(UiModel.Error(it))
        }
    }.onStart {
        emit(UiModel.Loading(true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiModel.Error(it)) }
    }

    suspend fun collectClass(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.classCollect(map)
        doSuccess(entity) { content ->
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun cancelCollectClass(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.classCancelCollect(map)
        doSuccess(entity) { content ->
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun setUserConfig(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.setUserConfig(map)
        doSuccess(entity) { content ->
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun queryWallPaper(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.queryWallpaper(map)
        doSuccess(entity) { content ->
            emit(UiListModel.Content(content))
        }
        doError(entity) {
            emit(UiListModel.Error(it))
        }
    }.onStart {
        emit(UiListModel.Loading(true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiListModel.Error(it)) }
    }

    suspend fun studyLog(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.studyLogPost(map)
        doSuccess(entity) {
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun getBabyScore(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        // This request gets the map wrapped by PostUtils.getBody, unlike getCardList and
        // getClassDetail, which pass the raw map.
        val entity = service.babyScoreGet(PostUtils.getBody(map))
        doSuccess(entity) { content ->
            emit(UiModel.Success(content, false))
        }
        doError(entity) {
            emit(UiModel.Error(it))
        }
    }.onStart {
        emit(UiModel.Loading(true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiModel.Error(it)) }
    }

    suspend fun getQiNiuToken(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.qiNiuTokenGet(PostUtils.getBody(map))
        doSuccess(entity) { content ->
            emit(CreateBabyViewModel.QiNiuTokenUiModel.Success(content.data))
        }
        doError(entity) {
            emit(CreateBabyViewModel.QiNiuTokenUiModel.Error(it))
        }
    }.onStart {
        emit(CreateBabyViewModel.QiNiuTokenUiModel.Loading(true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(CreateBabyViewModel.QiNiuTokenUiModel.Error(it)) }
    }

    suspend fun setBabyAudio(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.babyAudioPost(PostUtils.getBody(map))
        doSuccess(entity) {
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun setDefaultConfig(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.setDefaultConfig(PostUtils.getBody(map))
        doSuccess(entity) {
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun collectCard(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.cardCollect(PostUtils.getBody(map))
        doSuccess(entity) {
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun cancelCollectCard(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.cardCancelCollect(PostUtils.getBody(map))
        doSuccess(entity) {
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }

    suspend fun studyTime(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.studyTimePost(map)
        doSuccess(entity) {
            emit(UiStateWithNoResult(success = true))
        }
        doError(entity) {
            emit(UiStateWithNoResult(error = it))
        }
    }.onStart {
        emit(UiStateWithNoResult(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiStateWithNoResult(error = it)) }
    }


    fun getPagingCollectedData(map: HashMap<String, Any>): Flow<PagingData<CollectedCardBean>> {
        // The collected list uses the same 100-then-50 paging sizes as the album list.
        return Pager(PagingConfig(pageSize = 50, initialLoadSize = 100), pagingSourceFactory = {
            CollectedPagingSource().apply { this.map = map }
        }).flow
    }

    fun getPagingLatelyData(map: HashMap<String, Any>): Flow<PagingData<CollectedCardBean>> {
        return Pager(PagingConfig(pageSize = 50, initialLoadSize = 100), pagingSourceFactory = {
            LatelyPagingSource().apply { this.map = map }
        }).flow
    }

    suspend fun getCardDetail(map: HashMap<String, Any>) = flow {
        val service = NetService.service
        val entity = service.cardDetailPost(map)
        doSuccess(entity) { content ->
            emit(UiState(result = content, success = true))
        }
        doError(entity) {
            emit(UiState(error = it))
        }
    }.onStart {
        // The loading state carries no result, so any earlier result is dropped from view until
        // the request finishes.
        emit(UiState(loading = true))
    }.flowOn(Dispatchers.IO).catch { e ->
        e.catchError { emit(UiState(error = it)) }
    }
}
