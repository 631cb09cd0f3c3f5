/*
 * Emits a BabyStatic whose showError holds the given message, for babyStaticFlowBlock's failure
 * branch.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun babyStaticError(
    collector: FlowCollector<MainViewModel.BabyStatic>,
    msg: String
) {
    collector.emit(MainViewModel.BabyStatic(showError = msg))
}
