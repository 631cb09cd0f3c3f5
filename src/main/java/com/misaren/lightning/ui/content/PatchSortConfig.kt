/*
 * Saves sortConfigParams via repository.setUserConfig. For each emitted state, it copies the same
 * four layout values as patchMultiPageConfig into classDetailBean, broadcasts a RefreshCardEvent
 * and posts the state to _uiSortChange.
 */
package com.misaren.lightning.ui.content

import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

suspend fun CardListViewModel.patchSortConfig() {
    repository.setUserConfig(sortConfigParams).collect { uiState ->
        // 将排序配置存到细节里
        classDetailBean.value?.apply {
            columnNum = column.value!!
            cardOrder = mCardOrder.value!!
            rowNum = mRowNum.value!!
            playSpeed = mPlaySpeed.value!!.toDouble()
        }
        EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, uiType))
        _uiSortChange.postValue(uiState)
    }
}
