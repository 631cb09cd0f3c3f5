/*
 * Runs the class search with the given parameter map and routes its success or error outcome into
 * one subscribe-list flow collector.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.ui.subscribe.SubscribeListModel
import com.misaren.lightning.api.NetService
import kotlinx.coroutines.flow.FlowCollector

class SearchFlowBlock(private val map: HashMap<String, Any?>) {
    /**
     * The map goes straight to searchClass, and both handlers are built on each call around the
     * same collector.
     */
    suspend operator fun invoke(thisFlow: FlowCollector<SubscribeListModel.SubscribeListUiModel>) {
        // Search request; success and error results are both emitted into the flow
        NetService
            .service
            .searchClass(map)
            .doSuccess(SearchSuccessHandler(thisFlow)::invoke)
            .doError(SearchErrorHandler(thisFlow)::invoke)
    }
}
