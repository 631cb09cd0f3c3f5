package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.bean.CardDetailResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds a loading event to the card detail flow collector.
 *
 * This part of the flow chain of [BagRepository.getCardDetail] emits a
 * loading state.
 *
 * @receiver The flow collector receiving card detail UI states.
 */
internal suspend fun FlowCollector<BaseViewModel.UiState<CardDetailResult>>.emitCardDetailLoading() {
    // The single positional true fills the first constructor parameter of UiState, taken here as
    // the loading flag; every other field keeps its default value.
    emit(BaseViewModel.UiState(true))
}
