/*
 * Emits a test-list model whose showError holds a throwable's message, which may be null.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.bag.TestViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TestViewModel.ListUiModel>.emitTestListError(
    error: Throwable,
) {
    TestViewModel.ListUiModel(showError = error.message).also {
        emit(it)
    }
}
