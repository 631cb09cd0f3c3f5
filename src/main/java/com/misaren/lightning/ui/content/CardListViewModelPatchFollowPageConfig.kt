/*
 * Saves followConfigParams as user config and, for each emitted result, writes the chosen card
 * order and speech speed into classDetailBean, broadcasts a RefreshCardEvent, then posts the
 * result to _uiConfigData.
 */
package com.misaren.lightning.ui.content

import android.util.Log
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

internal class CardListViewModelPatchFollowPageConfig(
    private val viewModel: CardListViewModel,
) {
    suspend operator fun invoke() {
        Log.e("setUserConfig", "patchMultiPageConfig")
        viewModel.repository.setUserConfig(viewModel.followConfigParams)
            .collect {
                // The bean is updated before the event so that receivers get the new order and
                // speed; the !! calls throw if mCardOrder or mSpeedTts is null.
                viewModel.classDetailBean.value?.apply {
                    cardOrder = viewModel.mCardOrder.value!!
                    speed = viewModel.mSpeedTts.value!!
                }
                EventBus.getDefault()
                    .post(
                        RefreshCardEvent(
                            viewModel.classDetailBean.value!!,
                            viewModel.uiType
                        )
                    )
                // The list config writes to the same _uiConfigData, so observers cannot tell which
                // save produced a value.
                viewModel._uiConfigData.postValue(it)
            }
    }
}
