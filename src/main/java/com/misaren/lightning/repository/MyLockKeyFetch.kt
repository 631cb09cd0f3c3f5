package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the parent lock key and emits the result or the error message.
 *
 */
internal suspend fun FlowCollector<MainViewModel.LockModel>.fetchMyLockKey(
    map: HashMap<String, Any?>
) {
    // The map is passed to getParentLock unchanged. doSuccess and doError are chained on the same
    // response, so each one emits only for its own outcome.
    NetService.service.getParentLock(map).doSuccess { result ->
        emit(MainViewModel.LockModel(showSuccess = result))
    }.doError { msg ->
        emit(MainViewModel.LockModel(showError = msg))
    }
}
