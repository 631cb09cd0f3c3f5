/*
 * Wraps each backend call used by the subscribe screens in a cold Flow of UI state objects. Every
 * method has the same shape: a flow builder makes one NetService call and emits a result state
 * from its doSuccess or doError block. onStart puts a loading state in front, flowOn moves that
 * upstream work onto Dispatchers.IO, and catch turns any thrown exception into an error state
 * carrying the exception's message. The class holds no state, so its methods can be called in any
 * order, and each collection of a returned flow repeats its request.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.data.bean.BabyOfCollectResult
import com.misaren.lightning.extension.UiListModel
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.subscribe.SubscribeListModel
import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SubscribeListRepository {

    /**
     * Passes the map to getSubscribeList as it is, while the write methods below wrap it with
     * PostUtils.getBody first. Being suspend does not start the request: the flow is cold, so the
     * call runs only when something collects it, and the collector always sees the loading state
     * first.
     */
    suspend fun getList(map: HashMap<String, Any?>): Flow<SubscribeListModel.SubscribeListUiModel> {
        return flow {
            // Runs on Dispatchers.IO because flowOn sits below this builder and onStart. If this
            // call throws, neither block runs and catch emits an error state, whose text is null
            // when the exception has no message.
            NetService.service.getSubscribeList(map)
                .doSuccess {
                    // The first argument false ends loading, and only the onStart state passes
                    // true there; the error slot is null and the data slot holds the value the
                    // doSuccess block receives.
                    emit(SubscribeListModel.SubscribeListUiModel(false, null, it))
                }
                .doError {
                    // The doError value fills the error slot with data null, the same shape catch
                    // builds from e.message.
                    emit(SubscribeListModel.SubscribeListUiModel(false, it, null))
                }
        }
            .onStart { emit(SubscribeListModel.SubscribeListUiModel(true, null, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(SubscribeListModel.SubscribeListUiModel(false, e.message, null))
            }
    }

    /**
     * Same pattern as getList with searchClass as the source, so search results reach the screen
     * through the same SubscribeListUiModel states.
     */
    suspend fun search(map: HashMap<String, Any?>): Flow<SubscribeListModel.SubscribeListUiModel> {
        return flow {
            NetService.service.searchClass(map)
                .doSuccess {
                    emit(SubscribeListModel.SubscribeListUiModel(false, null, it))
                }
                .doError {
                    emit(SubscribeListModel.SubscribeListUiModel(false, it, null))
                }
        }
            .onStart { emit(SubscribeListModel.SubscribeListUiModel(true, null, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(SubscribeListModel.SubscribeListUiModel(false, e.message, null))
            }
    }

    /**
     * Write call with the map turned into a body by PostUtils.getBody. No response data is kept,
     * only the outcome: onStart sets the first flag, success sets the third, and failure leaves
     * the flags false with the message in the last slot.
     */
    suspend fun collectClass(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            NetService.service.collectClass(PostUtils.getBody(map))
                .doSuccess {
                    // Example: a successful collect yields (true, false, false, null) and then
                    // (false, false, true, null); the second argument is false in every state this
                    // class builds.
                    emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
                }
                .doError {
                    emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
                }
        }
            .onStart { emit(BaseViewModel.UiStateWithNoResult(true, false, false, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, e.message))
            }
    }

    /**
     * Mirrors collectClass against cancelCollectClass with identical states, so the state alone
     * does not tell which of the two produced it.
     */
    suspend fun cancelCollectClass(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            NetService.service.cancelCollectClass(PostUtils.getBody(map))
                .doSuccess {
                    emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
                }
                .doError {
                    emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
                }
        }
            .onStart { emit(BaseViewModel.UiStateWithNoResult(true, false, false, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, e.message))
            }
    }

    /**
     * A read with the raw map, like getList, producing MyBabiesUiModel in the same flag, error,
     * data positions.
     */
    suspend fun getMyBabies(map: HashMap<String, Any?>): Flow<SubscribePagerModel.MyBabiesUiModel> {
        return flow {
            NetService.service.getMyBaby(map)
                .doSuccess {
                    emit(SubscribePagerModel.MyBabiesUiModel(false, null, it))
                }
                .doError {
                    emit(SubscribePagerModel.MyBabiesUiModel(false, it, null))
                }
        }
            .onStart { emit(SubscribePagerModel.MyBabiesUiModel(true, null, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(SubscribePagerModel.MyBabiesUiModel(false, e.message, null))
            }
    }

    /**
     * The same read shape for getUserTag, producing UserTagListUiModel states.
     */
    suspend fun getUserTags(map: HashMap<String, Any?>): Flow<SubscribePagerModel.UserTagListUiModel> {
        return flow {
            NetService.service.getUserTag(map)
                .doSuccess {
                    emit(SubscribePagerModel.UserTagListUiModel(false, null, it))
                }
                .doError {
                    emit(SubscribePagerModel.UserTagListUiModel(false, it, null))
                }
        }
            .onStart { emit(SubscribePagerModel.UserTagListUiModel(true, null, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(SubscribePagerModel.UserTagListUiModel(false, e.message, null))
            }
    }

    /**
     * Sends vertifyClassCollect with a PostUtils body and reports pass or fail only through the
     * third flag.
     */
    suspend fun vertifyClass(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            NetService.service.vertifyClassCollect(PostUtils.getBody(map))
                .doSuccess {
                    emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
                }
                .doError {
                    emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
                }
        }
            .onStart { emit(BaseViewModel.UiStateWithNoResult(true, false, false, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, e.message))
            }
    }

    /**
     * Sends setSubscribeTag with a PostUtils body; like the other write calls, it keeps only
     * success or the error message.
     */
    suspend fun patchSubscribeTag(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow {
            NetService.service.setSubscribeTag(PostUtils.getBody(map))
                .doSuccess {
                    emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
                }
                .doError {
                    emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
                }
        }
            .onStart { emit(BaseViewModel.UiStateWithNoResult(true, false, false, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, e.message))
            }
    }

    suspend fun getCanCollectBabies(map: HashMap<String, Any?>): Flow<UiModel<BabyOfCollectResult>> {
        // The explicit type argument fixes the element type, so the UiModel calls here and in
        // onStart and catch all build UiModel<BabyOfCollectResult>, including the states whose
        // data is null.
        return flow<UiModel<BabyOfCollectResult>> {
            NetService.service.getCanCollectBabies(map)
                .doSuccess {
                    emit(UiModel(false, null, it))
                }
                .doError {
                    emit(UiModel(false, it, null))
                }
        }
            .onStart { emit(UiModel(true, null, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UiModel(false, e.message, null))
            }
    }

    /**
     * A batch write with a PostUtils body; unlike collectClass, its success value goes into the
     * data slot of UiListModel, so the caller gets response data typed by BabyOfCollectBean.
     */
    suspend fun collectBatch(map: HashMap<String, Any?>): Flow<UiListModel<BabyOfCollectBean>> {
        return flow {
            NetService.service.collectBatch(PostUtils.getBody(map))
                .doSuccess {
                    emit(UiListModel(false, null, it))
                }
                .doError {
                    emit(UiListModel(false, it, null))
                }
        }
            .onStart { emit(UiListModel(true, null, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UiListModel(false, e.message, null))
            }
    }

    /**
     * Counterpart of collectBatch against cancelCollectBatch with the same UiListModel states, so
     * the collector must track which call it started.
     */
    suspend fun cancelCollectBatch(map: HashMap<String, Any?>): Flow<UiListModel<BabyOfCollectBean>> {
        return flow {
            // doError runs on the entity returned by doSuccess
            NetService.service.cancelCollectBatch(PostUtils.getBody(map))
                .doSuccess {
                    emit(UiListModel(false, null, it))
                }
                .doError {
                    emit(UiListModel(false, it, null))
                }
        }
            .onStart { emit(UiListModel(true, null, null)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UiListModel(false, e.message, null))
            }
    }
}
