/*
 * Fetches the card list for the given query map, then emits either a success UiModel or an error
 * UiModel.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccessList
import com.misaren.lightning.extension.UiModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UiModel<Any>>.cardListNewFlow(map: HashMap<String, Any?>) {

    val entity = NetService.service.getCardList(map)

    // doError runs only when doSuccessList returns a non-null value.
    entity.doSuccessList { emit(UiModel(false, showSuccess = it)) }
        ?.doError { emit(UiModel(false, it)) }
}
