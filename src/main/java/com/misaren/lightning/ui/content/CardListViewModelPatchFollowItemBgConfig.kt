/*
 * Saves followItemBgParams as user config and, for each emitted result, copies the chosen card
 * colour and opacity onto the current classDetailBean, broadcasts a RefreshCardEvent, then posts
 * the result to _uiFollowItemBg.
 */
package com.misaren.lightning.ui.content

import android.util.Log
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

internal class CardListViewModelPatchFollowItemBgConfig(
    private val viewModel: CardListViewModel,
) {
    suspend operator fun invoke() {
        Log.e("setUserConfig", "patchItemBgConfig")
        viewModel.repository.setUserConfig(viewModel.followItemBgParams)
            .collect {
                // The copy is skipped when classDetailBean is null, but the !! calls throw if
                // mFollowCardColor or mFollowCardOpacity hold null.
                viewModel.classDetailBean.value?.apply {
                    cardColorF = viewModel.mFollowCardColor.value!!
                    cardOpacityF = viewModel.mFollowCardOpacity.value!!
                }
                // The event carries the already-updated bean, so classDetailBean must be non-null
                // here.
                EventBus.getDefault().post(
                    RefreshCardEvent(
                        viewModel.classDetailBean.value!!,
                        viewModel.uiType
                    )
                )
                // postValue hands the result to the main thread, so observers see it after the
                // event has been posted.
                viewModel._uiFollowItemBg.postValue(it)
            }
    }
}
