/*
 * Flow collector that casts each emitted value to UiStateWithNoResult and then discards it, so a
 * value of another type makes the cast throw.
 */
package com.misaren.lightning.ui.content

import com.misaren.base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class CommitStudyTimeCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as BaseViewModel.UiStateWithNoResult
        // is do nothing
        // 提交学习数据，不处理数据提交状态
    }
}
