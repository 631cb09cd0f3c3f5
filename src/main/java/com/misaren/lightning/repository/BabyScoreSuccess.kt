/*
 * Emits one UiModel whose showSuccess holds the score taken from the babyScore call.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiModel<Int>>.babyScoreSuccess(score :Int) {
    emit(UiModel(showSuccess = score))
}
