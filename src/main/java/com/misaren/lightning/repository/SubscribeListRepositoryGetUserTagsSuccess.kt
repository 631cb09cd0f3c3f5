/*
 * Supplies a success callback for the user tag request that wraps the received tag list, as is, in
 * a pager UI model and emits it.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

private suspend fun FlowCollector<SubscribePagerModel.UserTagListUiModel>.emitUserTags(result: ArrayList<TagBean>) {
    emit(SubscribePagerModel.UserTagListUiModel(showSuccess = result))
}

/**
 * Builds the success handler of getUserTags: the tag list goes to the collector.
 */
internal fun getUserTagsSuccess(
    collector: FlowCollector<SubscribePagerModel.UserTagListUiModel>
): suspend CoroutineScope.(ArrayList<TagBean>) -> Unit =
    { result ->
        collector.emitUserTags(result)
    }
