package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.bag.TestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class TestRepository {

    // 作业包
    suspend fun getTestList(map: HashMap<String, Any>): Flow<TestViewModel.ListUiModel> {
        // Collectors first get the loading model from onStart, then one success or error model.
        // flowOn moves this block and onStart onto the IO dispatcher. catch sits below flowOn, so
        // a thrown network failure becomes an error model in the collector's context instead of
        // cancelling collection.
        return flow<TestViewModel.ListUiModel> {
            // 网络获取
            NetService.service
                .testList(map)
                .doSuccess {
                    // The first argument is passed as false explicitly, apart from the success
                    // value.
                    emit(TestViewModel.ListUiModel(false, success = it))
                }
                .doError {
                    // A reported failure is emitted as a model rather than thrown, so the catch
                    // below does not handle it.
                    emit(TestViewModel.ListUiModel(err = it))
                }
        }.onStart { emit(TestViewModel.ListUiModel(showLoading = true)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(TestViewModel.ListUiModel(err = e.message))
            }
    }

    // 添加学习记录
    suspend fun studyLog(map: HashMap<String, Any>): Flow<BaseViewModel.UiStateWithNoResult> {
        // Same order as the list call: start state, then success or error. A thrown exception is
        // wrapped whole in Error, not reduced to its message.
        return flow<BaseViewModel.UiStateWithNoResult> {
            // 网络获取
            NetService.service
                .addHomeworkLog(map)
                .doSuccess {
                    emit(successState())
                }
                .doError {
                    emit(errorState(it))
                }
        }.onStart { emit(startState()) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(BaseViewModel.UiStateWithNoResult.Error(e))
            }
    }

    // 添加考试记录
    suspend fun testLog(map: HashMap<String, Any>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow<BaseViewModel.UiStateWithNoResult> {
            // 网络获取
            NetService.service
                .addQuestionLog(map)
                .doSuccess {
                    emit(successState())
                }
                .doError {
                    emit(errorState(it))
                }
        }.onStart { emit(startState()) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(BaseViewModel.UiStateWithNoResult.Error(e))
            }
    }

    // 获取宝宝分数
    suspend fun getBabyScore(map: HashMap<String, Any>): Flow<UiModel<Int>> {
        // A thrown exception keeps only e.message, which may be null and leave err null.
        return flow<UiModel<Int>> {
            // 网络获取
            NetService.service
                .babyScore(map)
                .doSuccess {
                    emit(UiModel(success = it))
                }
                .doError {
                    emit(UiModel(err = it))
                }
        }.onStart { emit(UiModel(showLoading = true)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UiModel(err = e.message))
            }
    }

    // 添加学习记录(学习时长)
    suspend fun studyTime(map: HashMap<String, Any>): Flow<BaseViewModel.UiStateWithNoResult> {
        // This is the same start, success or error pattern, sending the study-duration map.
        return flow<BaseViewModel.UiStateWithNoResult> {
            // 网络获取
            NetService.service
                .studyTime(map)
                .doSuccess {
                    emit(successState())
                }
                .doError {
                    emit(errorState(it))
                }
        }.onStart { emit(startState()) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(BaseViewModel.UiStateWithNoResult.Error(e))
            }
    }
}
