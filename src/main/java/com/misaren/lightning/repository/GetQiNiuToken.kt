/*
 * Requests an upload token from the login service with the caller's parameters and emits the
 * outcome to the flow. On success it emits a UI state holding the result through doSuccess; on
 * failure the chained doError emits a state holding the message.
 */
package com.misaren.lightning.repository

import com.misaren.base.login.LoginNetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CreateBabyViewModel.QiNiuTokenUiModel>.getQiNiuToken(
    params: HashMap<String, Any?>
) {
    val service = LoginNetService.serviceLogin
    val entity = service.getQiniuToken(params)
    entity.doSuccess { result ->
        emit(CreateBabyViewModel.QiNiuTokenUiModel(showSuccess = result))
    }.doError { msg ->
        emit(CreateBabyViewModel.QiNiuTokenUiModel(showError = msg))
    }
}
