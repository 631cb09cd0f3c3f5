package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.ui.bag.TestViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class TestRepository {
    // Emits a loading state first, then the request result; failures become an error state.
    suspend fun getTestList(map: HashMap<String, Any?>): Flow<TestViewModel.ListUiModel> =
        flow<TestViewModel.ListUiModel> {
            loadTestList(map)
        }.onStart {
            emitTestListLoading()
        }.catch {
            emitTestListError(it)
        }

    /**
     * Same order as getTestList: loading first, then done or an error state, with thrown
     * exceptions caught as an error state.
     */
    suspend fun studyLog(map: HashMap<String, Any?>): Flow<BaseViewModel.UiStateWithNoResult> =
        flow<BaseViewModel.UiStateWithNoResult> {
            loadStudyLog(map)
        }.onStart {
            emitStudyLogLoading()
        }.catch {
            emitStudyLogError(it)
        }
}
