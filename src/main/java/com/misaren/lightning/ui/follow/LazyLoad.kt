/*
 * Forwards each emitted paging snapshot to the adapter, suspending until the flow ends.
 */
package com.misaren.lightning.ui.follow

import kotlinx.coroutines.flow.collect

internal suspend fun StudyFollowFragment.lazyLoadTask() {
    viewModel.getPagingData().collect {
        mAdapter.submitData(it)
    }
}
