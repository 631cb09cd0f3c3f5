/*
 * Emits one UiModel whose showError holds the given message, possibly null.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiModel<Int>>.babyScoreError(msg :String?) {
    emit(UiModel(showError = msg))
}
