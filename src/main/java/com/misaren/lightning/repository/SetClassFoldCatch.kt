/*
 * Turns a caught Throwable into one UiStateWithNoResult whose error is its message, which may be
 * null, and emits it to the given collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetClassFoldCatch {

	suspend operator fun invoke(async: FlowCollector<BaseViewModel.UiStateWithNoResult>, e: Throwable) {
		async.emit(
			BaseViewModel.UiStateWithNoResult(
				error = e.message
			)
		)
	}

}
