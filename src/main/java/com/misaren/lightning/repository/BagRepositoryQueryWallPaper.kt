/*
 * Fetches wallpapers from the time service using the query map and turns the reply into list UI
 * states: the list on success, the message on error.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.extension.UiListModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun FlowCollector<UiListModel<WallPaperBean>>.queryWallPaper(map: HashMap<String, Any?>) {
    // Emits no loading state itself; emitWallPaperLoading covers that.
    val entity = NetService.serviceTimeOs.queryWallPaper(map)
    // doError runs on the entity returned by doSuccess
    entity.doSuccess { emitWallPaperList(it) }
        .doError { emitWallPaperError(it) }
}
