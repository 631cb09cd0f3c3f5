package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.role.RoleSettingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class RoleSettingRepository {

    fun getList(map: HashMap<String, Any>) = flow {
        NetService.service.getBabyFollowers(map).apply {
            doSuccess {
                emit(RoleSettingViewModel.BabyFollowsUiModel(false, null, it))
            }.doError {
                emit(RoleSettingViewModel.BabyFollowsUiModel(false, it, null))
            }
        }
    }.onStart {
        // Emitted before the request starts, so collectors always see a loading state first.
        emit(RoleSettingViewModel.BabyFollowsUiModel(true))
    }.catch {
        // A thrown network or parse failure becomes an error model carrying the exception message,
        // so the flow completes normally.
        emit(RoleSettingViewModel.BabyFollowsUiModel(false, it.message, null))
    }

    /**
     * Unlike getList, this flow has no onStart or catch, so a thrown failure reaches the
     * collector.
     */
    fun updateFollowRole(map: HashMap<String, Any>) = flow {
        NetService.service.updateFollowRole(PostUtils.getBody(map)).apply {
            doSuccess {
                emit(BaseViewModel.UiStateWithNoResult(false, false, true, null))
            }.doError {
                emit(BaseViewModel.UiStateWithNoResult(false, false, false, it))
            }
        }
    }
}
