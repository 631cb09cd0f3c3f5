package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.HttpStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the success handler: the HttpStatus is ignored, and isSuccess = true is the only marker
 * observers get that the patch succeeded.
 */
internal fun patchSubscribeTagSuccess(
    collector: FlowCollector<BaseViewModel.UiStateWithNoResult>
): suspend CoroutineScope.(HttpStatus) -> Unit =
    {
        collector.emit(
            BaseViewModel.UiStateWithNoResult(
                isSuccess = true
            )
        )
    }
