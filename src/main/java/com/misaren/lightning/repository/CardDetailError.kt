package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiState
import com.misaren.lightning.data.bean.CardDetailResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only msg is set; the result stays at its default, so observers see no data.
 */
internal suspend fun FlowCollector<UiState<CardDetailResult>>.cardDetailError(msg: String?) {
    emit(UiState(msg = msg))
}
