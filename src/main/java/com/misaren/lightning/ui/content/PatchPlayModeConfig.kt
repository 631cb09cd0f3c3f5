/*
 * Saves playModeParams via repository.setUserConfig. Each emitted state copies mPlayMode into
 * classDetailBean, broadcasts a RefreshCardEvent and is posted to _uiPlayModelChange.
 */
package com.misaren.lightning.ui.content

import android.util.Log
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

suspend fun CardListViewModel.patchPlayModeConfig() {
    Log.e("setUserConfig", "patchPlayModeConfig")
    repository.setUserConfig(playModeParams).collect { uiState ->
        // 将玩法存到细节里
        classDetailBean.value?.apply {
            // This is set before the event is posted, so the event carries the new play mode.
            playMode = mPlayMode.value!!
        }
        EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, uiType))
        _uiPlayModelChange.postValue(uiState)
    }
}
