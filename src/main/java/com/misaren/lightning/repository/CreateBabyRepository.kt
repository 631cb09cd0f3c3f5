/*
 * Wraps two network calls, creating a baby and fetching an upload token, as cold flows for a view
 * model. Each emits a start value whose first argument is true, then values built from the
 * response, and turns any thrown exception into a value carrying its message.
 */
package com.misaren.lightning.repository

import com.misaren.base.login.LoginNetService
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.CreateBabyResult
import com.misaren.lightning.extension.UiModel
import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CreateBabyRepository {
    suspend fun createBaby(map: HashMap<String, Any?>): Flow<UiModel<CreateBabyResult>> = flow {
        // The map becomes a request body through PostUtils, while getQiNiuToken passes its map
        // unchanged.
        val entity = NetService.service.createBaby(PostUtils.getBody(map))
        entity.doSuccess {
            emit(UiModel(false, null, it))
        }.doError {
            emit(UiModel(false, it))
        }
    }
        .onStart {
            emit(UiModel(true))
        }
        .flowOn(Dispatchers.IO)
        .catch {
            emit(UiModel(false, it.message, null))
        }

    suspend fun getQiNiuToken(map: HashMap<String, Any?>): Flow<CreateBabyViewModel.QiNiuTokenUiModel> = flow {
        val entity = LoginNetService.serviceLogin.getQiniuToken(map)
        entity.doSuccess {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(false, null, it))
        }.doError {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(false, it, null))
        }
    }
        .onStart {
            emit(CreateBabyViewModel.QiNiuTokenUiModel(true))
        }
        .flowOn(Dispatchers.IO)
        .catch {
            // A thrown exception's message goes in the same second slot that the doError value
            // uses.
            emit(CreateBabyViewModel.QiNiuTokenUiModel(false, it.message, null))
        }
}
