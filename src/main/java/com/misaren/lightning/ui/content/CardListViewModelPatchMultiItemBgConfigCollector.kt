/*
 * Acts as the collector for a flow of UiStateWithNoResult. Each emitted value copies the
 * flash-play card colour and opacity into classDetailBean, broadcasts a RefreshCardEvent, then
 * posts that value to _uiFlashItemBg.
 */
package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class CardListViewModelPatchMultiItemBgConfigCollector(
    private val viewModel: CardListViewModel,
) : FlowCollector<BaseViewModel.UiStateWithNoResult> {
    /**
     * Runs once per emitted value, in the collecting coroutine; mFlashPlayCardColor,
     * mFlashPlayCardOpacity and classDetailBean must be non-null, or !! throws.
     */
    override suspend fun emit(value: BaseViewModel.UiStateWithNoResult) {
        viewModel.classDetailBean.value?.apply {
            cardColorP = viewModel.mFlashPlayCardColor.value!!
            cardOpacityP = viewModel.mFlashPlayCardOpacity.value!!
        }
        EventBus.getDefault()
            .post(
                RefreshCardEvent(
                    viewModel.classDetailBean.value!!,
                    viewModel.uiType
                )
            )
        viewModel._uiFlashItemBg.postValue(value)
    }
}
