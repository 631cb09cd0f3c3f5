/*
 * Emits a test-list model with showLoading true, the first state getTestList's collectors see.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.bag.TestViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TestViewModel.ListUiModel>.emitTestListLoading() {
    TestViewModel.ListUiModel(showLoading = true).also {
        emit(it)
    }
}
