/*
 * Emits one UiStateWithNoResult with only isSuccess set to the collector given at construction.
 * SetClassFoldFlow calls it when setClassFold succeeds.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SetClassFoldSuccess(
	private val collector: FlowCollector<BaseViewModel.UiStateWithNoResult>
) {
	suspend operator fun invoke(scope: CoroutineScope, result: String) {
		collector.emit(
			BaseViewModel.UiStateWithNoResult(
				isSuccess = true
			)
		)
	}

}
