/*
 * Emits a BabyStatic with showLoading set, marking the statistics request as in progress.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun babyStaticLoading(collector: FlowCollector<MainViewModel.BabyStatic>) {
    collector.emit(
        MainViewModel.BabyStatic(showLoading = true)
    )
}
