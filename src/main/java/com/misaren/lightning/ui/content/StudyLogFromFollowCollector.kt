/*
 * For each study-log result from the follow path, publishes the state to _uiLogSetSetData and then
 * adds 1 to currentScore.
 */
package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class StudyLogFromFollowCollector(private val viewModel: CardListViewModel) :
    FlowCollector<BaseViewModel.UiStateWithNoResult> {
    override suspend fun emit(value: BaseViewModel.UiStateWithNoResult) {
        viewModel._uiLogSetSetData.postValue(value)
        // A null score stays null; otherwise a score of 3 becomes 4.
        viewModel.currentScore.value = viewModel.currentScore.value?.plus(1)
    }
}
