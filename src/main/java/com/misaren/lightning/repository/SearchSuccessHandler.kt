/*
 * Emits the list of subscribe classes from a successful search into the collector held since
 * construction, matching the callback shape doSuccess takes.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.SubscribeClassBean
import com.misaren.lightning.ui.subscribe.SubscribeListModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SearchSuccessHandler(private val thisFlow: FlowCollector<SubscribeListModel.SubscribeListUiModel>) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        data: ArrayList<SubscribeClassBean>
    ) {
        // The list is emitted as received, so an empty result still produces a success state.
        thisFlow.emit(
            SubscribeListModel.SubscribeListUiModel(
                showSuccess = data
            )
        )
    }
}
