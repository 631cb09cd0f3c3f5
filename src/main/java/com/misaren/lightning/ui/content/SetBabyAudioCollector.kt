/*
 * For each baby-audio result, publishes the state to _uiAudioSetData and then adds 2 to
 * currentScore.
 */
package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class SetBabyAudioCollector(private val viewModel: CardListViewModel) :
    FlowCollector<BaseViewModel.UiStateWithNoResult> {
    override suspend fun emit(value: BaseViewModel.UiStateWithNoResult) {
        viewModel._uiAudioSetData.postValue(value)
        // A null score stays null through the safe call; otherwise a score of 5 becomes 7.
        viewModel.currentScore.value = viewModel.currentScore.value?.plus(2)
    }
}
