/*
 * Posts the map as a request body to the setClassFold endpoint and reports the outcome as UI state
 * on the given collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector

class SetClassFoldFlow(private val map: HashMap<String, Any?>) {

	suspend operator fun invoke(
		async: FlowCollector<BaseViewModel.UiStateWithNoResult>
	) {
		// Both handlers are chained on the same response, and each builds a fresh handler object
		// around the collector. The lambda receiver this is passed on as the scope argument.
		NetService.service.setClassFold(PostUtils.getBody(map))
			.doSuccess { result -> SetClassFoldSuccess(async)(this, result) }
				.doError { msg -> SetClassFoldError(async)(this, msg) }
	}

}
