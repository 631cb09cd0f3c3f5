package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.CardDetailResult
import kotlinx.coroutines.flow.FlowCollector
import com.misaren.base.base.BaseViewModel

/**
 * Only msg is set; the result stays at its default, so observers see no data.
 */
internal suspend fun FlowCollector<UiState<CardDetailResult>>.cardDetailError(msg: String?) {
    emit(UiState(msg = msg))
}

/**
 * Adds an error event to the card detail flow collector.
 *
 * This part of the flow chain of [BagRepository.getCardDetail] emits
 * an error.
 *
 * @receiver The flow collector receiving card detail UI states.
 * @param e Exception raised while loading card detail data.
 */
internal suspend fun FlowCollector<BaseViewModel.UiState<CardDetailResult>>.emitCardDetailError(
    e: Throwable,
) {
    // Only the message is carried on, so the exception type and stack trace are dropped, and a
    // Throwable without a message emits a null errorMessage.
    emit(
        BaseViewModel.UiState(
            msg = e.message,
        )
    )
}
