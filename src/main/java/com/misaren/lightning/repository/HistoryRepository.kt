/*
 * Turns one study-log request into a cold Flow of UI states: a loading state first, then a success
 * or error state, with any thrown exception emitted as an error state.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.history.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import java.util.HashMap

class HistoryRepository {
    suspend fun studyLog(map: HashMap<String, Any?>): Flow<HistoryViewModel.LogUiModel> =
        flow {
            NetService.service.studyLog(map)
                .doSuccess { emit(HistoryViewModel.LogUiModel(showSuccess = it)) }
                .doError { msg -> emit(HistoryViewModel.LogUiModel(showError = msg)) }
        }.onStart {
            emit(HistoryViewModel.LogUiModel(showLoading = true))
        }.flowOn(Dispatchers.IO).catch {
            emit(HistoryViewModel.LogUiModel(showError = it.message))
        }
}
