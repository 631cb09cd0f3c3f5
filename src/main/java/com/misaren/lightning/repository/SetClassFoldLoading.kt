/*
 * Emits one UiStateWithNoResult with isLoading set to the collector passed in, so observers can
 * show progress.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetClassFoldLoading {

	suspend operator fun invoke(async: FlowCollector<BaseViewModel.UiStateWithNoResult>) {
		async.emit(
			BaseViewModel.UiStateWithNoResult(
				isLoading = true
			)
		)
	}

}
