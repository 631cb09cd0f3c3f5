/*
 * Starts a coroutine that collects the wallpaper query for themeParams and posts each emitted
 * value to _themeData.
 */
package com.misaren.lightning.ui.content

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun CardListViewModel.getWallPaper() {
    viewModelScope.launch {
        repository.queryWallPaper(themeParams)
            .collect {
                _themeData.postValue(it)
            }
    }
}
