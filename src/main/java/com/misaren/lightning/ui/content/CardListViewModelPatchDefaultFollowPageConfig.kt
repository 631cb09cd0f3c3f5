/*
 * Saves followConfigParams as the default config, and on each emission writes the card order and
 * TTS speed into classDetailBean, posts a RefreshCardEvent and publishes the result to
 * _uiDefaultConfigData.
 */
package com.misaren.lightning.ui.content

import androidx.lifecycle.viewModelScope
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun CardListViewModel.patchDefaultFollowPageConfig() {
    viewModelScope.launch {
        repository.setDefaultConfig(followConfigParams)
            .collect {
                classDetailBean.value?.let { classData ->
                    classData.cardOrder = mCardOrder.value!!.toInt()
                    classData.speed = mSpeedTts.value!!.toDouble()
                }
                // The bean is updated first so the event carries the new order and speed; this !!
                // throws if classDetailBean is null.
                EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, getUiType()))
                _uiDefaultConfigData.postValue(it)
            }
    }
}
