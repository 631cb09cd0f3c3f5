/*
 * Sets up a RecyclerView with a FlexibleAdapter, an optional item decoration and an action-mode
 * helper.
 */
package com.misaren.base.extensions

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.ActionModeHelper

fun RecyclerView.init(adapter: FlexibleAdapter<*>,
                      itemDecoration: RecyclerView.ItemDecoration?,
                      helper: ActionModeHelper,
                      mode: Int = 0) {
    // The adapter's mode changes only for positive values, while the helper gets mode in every
    // case, 0 included.
    if (mode > 0) {
        adapter.mode = mode
    }
    helper.withDefaultMode(mode)
    if (itemDecoration != null) {
        this.addItemDecoration(itemDecoration)
    }
    // The adapter is attached last, after the decoration is added.
    this.adapter = adapter
}
