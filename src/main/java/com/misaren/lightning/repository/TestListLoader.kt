/*
 * Requests the test list with the raw map, not a PostUtils body, and emits a model holding either
 * the returned data or the error value.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.bag.TestViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

internal suspend fun FlowCollector<TestViewModel.ListUiModel>.loadTestList(
    map: HashMap<String, Any?>,
) {
    NetService.service.testList(map)
        .doSuccess { emit(TestViewModel.ListUiModel(false, null, it)) }
        .doError { emit(TestViewModel.ListUiModel(showError = it)) }
}
