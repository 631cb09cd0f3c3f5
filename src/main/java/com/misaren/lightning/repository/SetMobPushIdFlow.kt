/*
 * Posts the map as a request body to the setMobPushId endpoint and turns the response into UI
 * state on the given collector.
 */
package com.misaren.lightning.repository

import com.misaren.base.base.BaseViewModel
import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import kotlinx.coroutines.flow.FlowCollector

class SetMobPushIdFlow(private val map: HashMap<String, Any?>) {

	suspend operator fun invoke(
		async: FlowCollector<BaseViewModel.UiStateWithNoResult>
	) {
		// A success carries an HttpStatus rather than a string and goes to SetMobPushIdSuccess. A
		// failure message goes to SetMobPushIdError.
		NetService.service.setMobPushId(PostUtils.getBody(map))
			.doSuccess { status -> SetMobPushIdSuccess(async)(this, status) }
				.doError { msg -> SetMobPushIdError(async)(this, msg) }
	}

}
