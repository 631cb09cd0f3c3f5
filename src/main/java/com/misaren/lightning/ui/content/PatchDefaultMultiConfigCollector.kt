/*
 * Flow collector that, for each emitted value, copies the view model's play mode into
 * classDetailBean, posts a RefreshCardEvent and forwards the value to _uiDefaultConfigData.
 */
package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class PatchDefaultMultiConfigCollector(private val viewModel: CardListViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for null or any other type, and after it the value is smart-cast for
        // postValue.
        value as BaseViewModel.UiStateWithNoResult
        viewModel.classDetailBean.value?.let { classData ->
            classData.playMode = viewModel.mPlayMode.value!!.toInt()
        }
        EventBus.getDefault()
            .post(RefreshCardEvent(viewModel.classDetailBean.value!!, viewModel.getUiType()))
        viewModel._uiDefaultConfigData.postValue(value)
    }
}
