package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel.UiStateWithNoResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a thrown exception to an error state; a null message stays null.
 */
internal suspend fun FlowCollector<UiStateWithNoResult>.collectClassError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
