/*
 * Fetches the tag tree as a flow of UI states: a loading state comes first, then one success or
 * error state from the network result, and any thrown exception becomes an error state.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.api.NetService
import com.misaren.lightning.api.doError
import com.misaren.lightning.api.doSuccess
import com.misaren.lightning.data.bean.TagTreeResult
import com.misaren.lightning.extension.UiModel

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SelectTagRepository {


    /**
     * The map is passed unchanged as request parameters; nothing runs until the flow is collected.
     */
    suspend fun getTagTree(map: HashMap<String, Any?>): Flow<UiModel<TagTreeResult>> = flow {

        NetService.service.getTagTreeNew(map)
            .doSuccess { result ->
                emit(
                    UiModel(
                        showLoading = false,
                        showSuccess = result
                    )
                )
            }
            .doError { msg ->
                emit(
                    UiModel(
                        showError = msg
                    )
                )
            }
    }
        .onStart {

            // onStart sits above flowOn, so this loading emission also runs on the IO dispatcher,
            // before the request.
            emit(
                UiModel(
                    showLoading = true
                )
            )
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
            emit(
                UiModel(
                    showError = e.message
                )

            )
        }
}
