/*
 * Saves listConfigParams as user config and, for each emitted result, copies the column count and
 * card order into classDetailBean, broadcasts a RefreshCardEvent with uiType, then posts the
 * result to _uiConfigData.
 */
package com.misaren.lightning.ui.content

import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

internal class CardListViewModelPatchListConfig(
    private val viewModel: CardListViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.setUserConfig(viewModel.listConfigParams)
            .collect {
                // If classDetailBean is null the copy is skipped, yet the !! in the event below
                // still requires it.
                viewModel.classDetailBean.value?.apply {
                    columnNum = viewModel.column.value!!
                    cardOrder = viewModel.mCardOrder.value!!
                }
                EventBus.getDefault()
                    .post(
                        RefreshCardEvent(
                            viewModel.classDetailBean.value!!,
                            viewModel.uiType
                        )
                    )
                viewModel._uiConfigData.postValue(it)
            }
    }
}
