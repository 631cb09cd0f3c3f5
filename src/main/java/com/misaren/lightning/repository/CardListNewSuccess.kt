package com.misaren.lightning.repository

import com.misaren.base.net.BaseEntity
import com.misaren.lightning.extension.UiModel
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds the successful response entity to the card list UI model collector.
 *
 * This part of the flow chain of [BagRepository.getCardListNew]
 * emits a success when the card list response succeeds.
 *
 * @receiver The flow collector receiving card list UI models.
 * @param entity Parsed response entity.
 */
internal suspend fun  FlowCollector<UiModel<BaseEntity<ArrayList<LinkedHashMap<String, Any?>>?>>>.emitCardListNewSuccess(
    entity: BaseEntity<ArrayList<LinkedHashMap<String, Any?>>?>,
) {
    // The whole entity is emitted unchanged rather than only its list, so consumers still see the
    // response wrapper, and its list may be null.
    emit(
        UiModel(
            showLoading = false,
            showSuccess=entity,
        )
    )
}
