/*
 * Wraps the baby-related network calls in cold flows that a caller collects to get UI state. The
 * list goes through a Paging pager. Each single request first emits a loading state, then one
 * result state or one error state, with the network work moved to the IO dispatcher. An exception
 * thrown along the way becomes an error state carrying its message instead of reaching the
 * collector.
 */
package com.misaren.lightning.ui.baby

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.CareBabyResult
import com.misaren.lightning.data.bean.MyBabyResult
import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BabiesRepository {
    /**
     * The pager runs this factory again on each invalidation, so every new BabiesPagingSource
     * receives the same map instance, and later changes to that map show up in later loads.
     */
    fun getPagingData(map: HashMap<String, Any?>): Flow<PagingData<BabyBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
            ),
            pagingSourceFactory = {
                BabiesPagingSource(map)
            }
        ).flow
    }

    suspend fun getMyBaby(map: HashMap<String, Any?>): Flow<UiModel<MyBabyResult>> = flow<UiModel<MyBabyResult>> {
        val data = NetService.service.getMyBaby(map)
        data.doSuccess { result: MyBabyResult ->
            emit(UiModel(false, null, result))
        }.doError {
            emit(UiModel(false, it, null))
        }
    }.onStart {
        emit(UiModel(true, null, null))
    }.flowOn(Dispatchers.IO).catch {
        emit(UiModel(false, it.message, null))
    }

    suspend fun careBaby(map: HashMap<String, Any?>): Flow<UiModel<CareBabyResult>> = flow<UiModel<CareBabyResult>> {
        // Unlike getMyBaby, the map is turned into a request body by PostUtils before it is sent.
        val data = NetService.service.careBaby(PostUtils.getBody(map))
        data.doSuccess { result: CareBabyResult ->
            emit(UiModel(false, null, result))
        }.doError {
            emit(UiModel(false, it, null))
        }
    }.onStart {
        emit(UiModel(true, null, null))
    }.flowOn(Dispatchers.IO).catch {
        emit(UiModel(false, it.message, null))
    }

    /**
     * Follows the same sequence as careBaby but with a result-less state. isSuccess is true only
     * in the success branch, and refresh is false in every state emitted here.
     */
    suspend fun setMobPushId(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> = flow {
        val data = NetService.service.setMobPushId(PostUtils.getBody(map))
        data.doSuccess {
            emit(
                BaseViewModel.UiStateWithNoResult(
                    isLoading = false,
                    refresh = false,
                    isSuccess = true,
                    error = null
                )
            )
        }.doError {
            emit(
                BaseViewModel.UiStateWithNoResult(
                    isLoading = false,
                    refresh = false,
                    isSuccess = false,
                    error = it
                )
            )
        }
    }.onStart {
        emit(
            BaseViewModel.UiStateWithNoResult(
                isLoading = true,
                refresh = false,
                isSuccess = false,
                error = null
            )
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            BaseViewModel.UiStateWithNoResult(
                isLoading = false,
                refresh = false,
                isSuccess = false,
                error = it.message
            )
        )
    }
}
