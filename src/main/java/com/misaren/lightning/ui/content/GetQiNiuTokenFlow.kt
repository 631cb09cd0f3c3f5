/*
 * Requests a QiNiu token with the map getQiNiuTokenMap builds from key, posting each emitted value
 * to _uiQiNiuTokenData.
 */
package com.misaren.lightning.ui.content

import kotlinx.coroutines.flow.collect

suspend fun CardListViewModel.getQiNiuTokenFlow(key: String) {
    repository.getQiNiuToken(getQiNiuTokenMap(key)).collect {
        _uiQiNiuTokenData.postValue(it)
    }
}
