/*
 * Emits one UiStateWithNoResult whose error is the given message to the collector fixed at
 * construction. SetClassFoldFlow builds one of these for each failed request.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SetClassFoldError(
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
