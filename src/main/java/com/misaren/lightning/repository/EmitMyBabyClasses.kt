/*
 * Emits a ClassesUiModel holding the fetched BabyCourseResult, with false first and null where
 * emitMyBabyClassesMessage passes its message.
 */
package com.misaren.lightning.repository

import com.misaren.lightning.data.bean.BabyCourseResult
import com.misaren.lightning.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MainViewModel.ClassesUiModel>.emitMyBabyClasses(result: BabyCourseResult) {
    emit(MainViewModel.ClassesUiModel(false, null, result))
}
