package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.extension.UiListModel
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads card list items and adds the network result to the UI list model collector.
 *
 * This part of the flow chain of [BagRepository.getCardList]
 * emits the list when the card list response succeeds, or the error message otherwise.
 *
 * @param map card list request parameters.
 */
internal suspend fun FlowCollector<UiListModel<LinkedHashMap<String,Any>>>.loadCardList(map: HashMap<String, Any?>) {
    // The request suspends the collector until the service answers, so no later event reaches the
    // flow before this response is handled.
    val entity = NetService.service.getCardList(map)
    // The success emission sets isLoading false explicitly, which ends the loading state emitted
    // earlier in the chain.
    val result=entity.doSuccess {
        list-> emit(UiListModel(showLoading = false, showSuccess = list))
    }
    // The error branch is applied to the value returned by doSuccess, so which branch fires
    // depends on that result.
    result.doError {
        msg -> emit(UiListModel(showError = msg))
    }
}
