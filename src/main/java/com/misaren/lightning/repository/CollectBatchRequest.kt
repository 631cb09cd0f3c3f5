/*
 * Posts the map as a request body to the batch-collect endpoint and turns the outcome into list UI
 * states on the calling flow.
 */
package com.misaren.lightning.repository

import com.misaren.base.net.PostUtils
import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

internal suspend fun FlowCollector<UiListModel<BabyOfCollectBean>>.collectBatchRequest(map: HashMap<String, Any?>) {
    NetService.service.collectBatch(PostUtils.getBody(map)).doSuccess {
        // The success payload itself becomes showSuccess, while the error callback passes on only
        // its message.
        emit(UiListModel(showSuccess = it))
    }.doError { msg ->
        emit(UiListModel(showError = msg))
    }
}
