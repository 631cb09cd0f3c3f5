/*
 * Requests baby classes with the caller's parameter map and emits each reported outcome as a
 * classes UI model.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches my baby classes and emits the result or the error message.
 *
 */
internal suspend fun FlowCollector<MainViewModel.ClassesUiModel>.fetchMyBabyClasses(
    map: HashMap<String, Any?>
) {
    // The success lambda wraps the response payload as showSuccess, and the error lambda wraps the
    // message text as showError.
    NetService.service.getBabyClass(map).doSuccess { result ->
        emit(MainViewModel.ClassesUiModel(showSuccess = result))
    }.doError { msg ->
        emit(MainViewModel.ClassesUiModel(showError = msg))
    }
}
