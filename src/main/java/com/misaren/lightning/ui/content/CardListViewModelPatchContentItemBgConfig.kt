/*
 * Saves itemBgParams through the repository's user-config call, and on each emission copies the
 * card colour and opacity into classDetailBean, posts a RefreshCardEvent and publishes the result
 * to _uiItemBg.
 */
package com.misaren.lightning.ui.content

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun CardListViewModel.patchContentItemBgConfig() {
    viewModelScope.launch {
        Log.e("setUserConfig", "patchItemBgConfig")
        repository.setUserConfig(itemBgParams)
            .collect {
                classDetailBean.value?.let { classData ->
                    classData.cardColor = mContentCardColor.value!!
                    classData.cardOpacity = mContentCardOpacity.value!!
                }
                // The bean is updated first so the event carries the new colour and opacity;
                // unlike the let above, this !! throws if classDetailBean is null.
                EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, getUiType()))
                _uiItemBg.postValue(it)
            }
    }
}
