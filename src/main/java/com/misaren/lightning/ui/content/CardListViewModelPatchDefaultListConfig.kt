/*
 * Saves listConfigParams as the default config, and on each emission writes the column count and
 * card order into classDetailBean, posts a RefreshCardEvent and publishes the result to
 * _uiDefaultConfigData.
 */
package com.misaren.lightning.ui.content

import androidx.lifecycle.viewModelScope
import com.misaren.lightning.data.event.RefreshCardEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun CardListViewModel.patchDefaultListConfig() {
    viewModelScope.launch {
        repository.setDefaultConfig(listConfigParams)
            .collect {
                classDetailBean.value?.let { classData ->
                    classData.columnNum = column.value!!.toInt()
                    classData.cardOrder = mCardOrder.value!!.toInt()
                }
                // The bean is updated first so the event carries the new column count and order;
                // this !! throws if classDetailBean is null.
                EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, getUiType()))
                _uiDefaultConfigData.postValue(it)
            }
    }
}
