/*
 * Maps a thrown error to a token UI state carrying its message, which is null when the throwable
 * has none.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CreateBabyViewModel.QiNiuTokenUiModel>.getQiNiuTokenError(t: Throwable) {
    emit(CreateBabyViewModel.QiNiuTokenUiModel(showError = t.message))
}
