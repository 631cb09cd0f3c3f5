/*
 * Saves multiItemBgParams via repository.setUserConfig, then posts a RefreshCardEvent on the
 * default EventBus for each value the returned flow emits.
 */
package com.misaren.lightning.ui.content

import android.util.Log
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

suspend fun CardListViewModel.patchMultiItemBgConfig() {
    Log.e("setUserConfig", "patchItemBgConfig")
    repository.setUserConfig(multiItemBgParams).collect {
        // Throws if classDetailBean still holds null when the flow emits.
        EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, uiType))
    }
}
