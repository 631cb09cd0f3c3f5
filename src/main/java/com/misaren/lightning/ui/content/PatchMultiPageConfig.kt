/*
 * Saves multiConfigParams via repository.setUserConfig. For each emitted state, it copies the
 * column, card order, row and speed values into classDetailBean, broadcasts a RefreshCardEvent and
 * publishes the state to _uiConfigData.
 */
package com.misaren.lightning.ui.content

import android.util.Log
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

suspend fun CardListViewModel.patchMultiPageConfig() {
    repository.setUserConfig(multiConfigParams).collect { uiState ->
        Log.e("seekBarPage", "patchMultiPageConfig2::mRowNum=${mRowNum.value!!}")
        classDetailBean.value?.apply {
            columnNum = column.value!!
            cardOrder = mCardOrder.value!!
            rowNum = mRowNum.value!!
            // Each !! throws if that LiveData value is still null; mPlaySpeed is widened to Double
            // here.
            playSpeed = mPlaySpeed.value!!.toDouble()
        }
        EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, uiType))
        // postValue can be called from any thread, so the flow may be collected off the main
        // thread.
        _uiConfigData.postValue(uiState)
    }
}
