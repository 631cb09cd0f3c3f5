/*
 * Runs repository.cancelCollectCard with collectCardMap and posts each emitted value to
 * _uiCancelCollectCard.
 */
package com.misaren.lightning.ui.content

import kotlinx.coroutines.flow.collect

suspend fun CardListViewModel.cancelCollectCardFlow() {
    repository.cancelCollectCard(collectCardMap).collect {
        _uiCancelCollectCard.postValue(it)
    }
}
