/*
 * Returns the host activity's default view-model factory on each call, for activity-scoped view
 * models; requireActivity throws while the fragment is unattached.
 */
package com.misaren.lightning.ui.follow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
