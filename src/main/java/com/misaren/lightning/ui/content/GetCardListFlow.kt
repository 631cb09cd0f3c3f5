/*
 * Fetches the card list with noPagingParams and posts each emitted value to _uiData.
 */
package com.misaren.lightning.ui.content

import kotlinx.coroutines.flow.collect

suspend fun CardListViewModel.getCardListFlow() {
    repository.getCardList(noPagingParams).collect {
        _uiData.postValue(it)
    }
}
