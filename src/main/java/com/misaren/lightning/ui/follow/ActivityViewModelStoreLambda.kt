/*
 * Returns the host activity's view-model store when invoked, so view models are shared across that
 * activity; throws if the fragment is unattached.
 */
package com.misaren.lightning.ui.follow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
