/*
 * Discards every emitted state, so collecting a flow with this collector only runs the upstream
 * flow.
 */
package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class StudyLogFromMutiCollector() : FlowCollector<BaseViewModel.UiStateWithNoResult> {
    override suspend fun emit(value: BaseViewModel.UiStateWithNoResult) {
        // The emitted result is ignored.
    }
}
