/*
 * Wraps NetService requests in cold Flows of UI states: onStart emits a loading state, the flow
 * body makes the call and emits success or error through doSuccess and doError, and catch turns
 * upstream exceptions into an error state built from the exception message. getTestList and
 * studyLog hand these steps to this package's FlowCollector extensions; the other three build
 * states inline or with the private helpers below.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import com.misaren.base.net.PostUtils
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
    // Emits a loading state first, then the request result; failures become an error state.
    suspend fun getTestList(map: HashMap<String, Any?>): Flow<TestViewModel.ListUiModel> =
        flow<TestViewModel.ListUiModel> {
            // No flowOn follows in this chain, so the request runs in the collector's coroutine
            // context.
            loadTestList(map)
        }.onStart {
            emitTestListLoading()
        }.catch {
            // catch sees only upstream exceptions, including any from onStart; an exception thrown
            // by the collector itself is not turned into an error state.
            emitTestListError(it)
        }

    suspend fun studyLog(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> =
        flow<BaseViewModel.UiStateWithNoResult> {
            loadStudyLog(map)
        }.onStart {
            emitStudyLogLoading()
        }.catch {
            emitStudyLogError(it)
        }

    // 添加考试记录
    suspend fun testLog(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        // onStart sits above flowOn, so both the loading emission and the request run on
        // Dispatchers.IO, while catch below emits in the collector's context.
        return flow<BaseViewModel.UiStateWithNoResult> {
            // 网络获取
            NetService.service
                .testLog(PostUtils.getBody(map))
                .doSuccess {
                    emit(successState())
                }
                .doError {
                    emit(errorState(it))
                }
        }.onStart { emit(startState()) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(errorState(e.message))
            }
    }

    // 获取宝宝分数
    suspend fun getBabyScore(map: HashMap<String, Any?>): Flow<UiModel<Int>> {
        // Unlike testLog, this passes the map itself rather than a PostUtils body, and the value
        // doSuccess supplies becomes showSuccess.
        return flow<UiModel<Int>> {
            // 网络获取
            NetService.service
                .babyScore(map)
                .doSuccess {
                    emit(UiModel(showSuccess = it))
                }
                .doError {
                    emit(UiModel(showError = it))
                }
        }.onStart { emit(UiModel(showLoading = true)) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UiModel(showError = e.message))
            }
    }

    // 添加学习记录(学习时长)
    suspend fun studyTime(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> {
        return flow<BaseViewModel.UiStateWithNoResult> {
            // 网络获取
            NetService.service
                .studyTime(PostUtils.getBody(map))
                .doSuccess {
                    emit(successState())
                }
                .doError {
                    emit(errorState(it))
                }
        }.onStart { emit(startState()) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(errorState(e.message))
            }
    }
}

/**
 * The states the requests of TestRepository emit: started, done, failed with the message.
 */
private fun startState() = UiStateWithNoResult(isLoading = true)

private fun successState() = UiStateWithNoResult(isSuccess = true)

/**
 * An exception created without a message yields a state whose error is null.
 */
private fun errorState(msg: String?) = UiStateWithNoResult(error = msg)
