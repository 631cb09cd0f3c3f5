/*
 * Emits one UiStateWithNoResult with isSuccess set to the collector given at construction, when
 * SetMobPushIdFlow's request succeeds with an HttpStatus.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.HttpStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SetMobPushIdSuccess(
	private val collector: FlowCollector<BaseViewModel.UiStateWithNoResult>
) {
	suspend operator fun invoke(scope: CoroutineScope, status: HttpStatus) {
		collector.emit(
			BaseViewModel.UiStateWithNoResult(
				isSuccess = true
			)
		)
	}

}
