/*
 * Forwards each study-log result from the list path to _uiLogData and, unlike the follow-path
 * collector, leaves currentScore unchanged.
 */
package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class StudyLogFromListCollector(private val viewModel: CardListViewModel) :
    FlowCollector<BaseViewModel.UiStateWithNoResult> {
    override suspend fun emit(value: BaseViewModel.UiStateWithNoResult) {
        viewModel._uiLogData.postValue(value)
    }
}
