package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.ui.subscribe.SubscribePagerModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

/**
 * Wraps the tag list as given; an empty list is still emitted.
 */
private suspend fun FlowCollector<SubscribePagerModel.UserTagListUiModel>.emitUserTags(result: ArrayList<TagBean>) {
    emit(SubscribePagerModel.UserTagListUiModel(list = result))
}
