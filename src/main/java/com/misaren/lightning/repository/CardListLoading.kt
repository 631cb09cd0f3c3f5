package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiListModel
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds a loading event to the card list flow collector.
 *
 * This part of the flow chain of [BagRepository.getCardList] emits a
 * loading state.
 *
 * @receiver The flow collector receiving card list UI models.
 */
internal suspend fun FlowCollector<UiListModel<LinkedHashMap<String,Any?>>>.emitCardListLoading() {
    // The single positional true fills the first constructor parameter of UiListModel, taken here
    // as the loading flag; other fields keep their defaults.
    emit(UiListModel(true))
}
