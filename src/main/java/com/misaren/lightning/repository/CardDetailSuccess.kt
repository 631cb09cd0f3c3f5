/*
 * Emits a UiState built positionally from two false flags and the CardDetailResult returned by
 * getCardDetail.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.CardDetailResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<CardDetailResult>>.cardDetailSuccess(result: CardDetailResult) {
    emit(UiState(false, false, result))
}
