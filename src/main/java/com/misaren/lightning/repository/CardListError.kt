package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiListModel
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds an error event to the card list flow collector.
 *
 * This part of the flow chain of [BagRepository.getCardList] emits
 * an error.
 *
 * @receiver The flow collector receiving card list UI models.
 * @param e Exception raised while loading card list data.
 */
internal suspend fun FlowCollector<UiListModel<LinkedHashMap<String,Any?>>>.emitCardListError(
    e: Throwable,
) {
    // Only the exception message reaches the UI model; a Throwable without a message emits a null
    // message, leaving the other fields at their defaults.
    emit(
        UiListModel(
            showError = e.message,
        )
    )
}
