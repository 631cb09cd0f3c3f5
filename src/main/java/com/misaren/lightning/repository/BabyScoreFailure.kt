/*
 * Emits one UiModel whose showError holds the throwable's message, which may be null.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.extension.UiModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiModel<Int>>.babyScoreFailure(e:Throwable) {
    emit(UiModel(showError = e.message))
}
