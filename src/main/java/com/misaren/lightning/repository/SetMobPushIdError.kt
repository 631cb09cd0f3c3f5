/*
 * Reports setMobPushId failures as UiStateWithNoResult error states. The class handles a failure
 * message, and the extension function handles a thrown exception.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.misaren.base.base.BaseViewModel.UiStateWithNoResult

class SetMobPushIdError(
	private val collector: FlowCollector<BaseViewModel.UiStateWithNoResult>
) {
	suspend operator fun invoke(scope: CoroutineScope, msg: String) {
		collector.emit(
			BaseViewModel.UiStateWithNoResult(
				error = msg
			)
		)
	}

}

/**
 * Extension form for catch blocks. The Throwable's message, possibly null, becomes the error
 * field.
 */
suspend fun FlowCollector<UiStateWithNoResult>.setMobPushIdError(e: Throwable) {
    emit(UiStateWithNoResult(error = e.message))
}
