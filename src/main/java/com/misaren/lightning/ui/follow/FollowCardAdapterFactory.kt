/*
 * Builds a FollowCardAdapter wired to the fragment's text-to-speech click handler and to the page
 * and field configs from the loaded class detail.
 */
package com.misaren.lightning.ui.follow

import com.misaren.lightning.ui.adapter.FollowCardAdapter

internal class FollowCardAdapterFactory(
    private val fragment: StudyFollowFragment
) : (() -> FollowCardAdapter) {
    override fun invoke(): FollowCardAdapter {
        // Only call once classDetailBean holds a value with both configs set, or the !! throws.
        return FollowCardAdapter(
            { text, source -> fragment.clickToTTS(text, source) },
            fragment.viewModel.classDetailBean.value?.singlePageConfig!!,
            fragment.viewModel.classDetailBean.value?.fieldConfig!!
        )
    }
}
