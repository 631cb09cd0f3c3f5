/*
 * Emits one UiModel built with true as its first constructor argument.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiModel<Int>>.babyScoreLoading() {
    emit(UiModel(true))
}
