/*
 * Emits a BabyStatic whose showSuccess holds the CareUser returned by the statistics request;
 * babyStaticFlowBlock calls it from its doSuccess branch.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.CareUser
import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun babyStaticSuccess(
    collector: FlowCollector<MainViewModel.BabyStatic>,
    babyInfo: CareUser
) {
    collector.emit(
        MainViewModel.BabyStatic(
            showSuccess = babyInfo
        )
    )
}
