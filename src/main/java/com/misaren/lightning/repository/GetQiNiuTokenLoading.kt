/*
 * Emits a token UI state with only the loading flag set, so the collector can show progress.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CreateBabyViewModel.QiNiuTokenUiModel>.getQiNiuTokenLoading() {
    emit(CreateBabyViewModel.QiNiuTokenUiModel(showLoading = true))
}
