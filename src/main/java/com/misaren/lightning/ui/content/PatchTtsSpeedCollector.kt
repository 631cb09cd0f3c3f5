/*
 * Handles each result of a TTS speed update by copying mPlaySpeed into the current class detail
 * bean as a Double. It then broadcasts a RefreshCardEvent and finally publishes the result to
 * _uiConfigData.
 */
package com.misaren.lightning.ui.content

import android.util.Log

import com.misaren.base.base.BaseViewModel
import com.misaren.lightning.data.event.RefreshCardEvent

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

class PatchTtsSpeedCollector(private val viewModel: CardListViewModel) :
    FlowCollector<BaseViewModel.UiStateWithNoResult> {
    override suspend fun emit(value: BaseViewModel.UiStateWithNoResult) {
        with(viewModel) {
            Log.e("seekBarPage", "patchMultiPageConfig2::mRowNum=${(mRowNum.value!!)}")
            classDetailBean.value?.run {
                // The speed is written before the refresh event is posted, so subscribers receive
                // the bean with the new speed already set.
                playSpeed = mPlaySpeed.value!!.toDouble()
            }
            EventBus.getDefault().post(RefreshCardEvent(classDetailBean.value!!, uiType))
            _uiConfigData.postValue(value)
        }
    }
}
