package com.misaren.base.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.dip2px
import com.misaren.base.view.recyclerview.itemDecoration.SpacesItemDecoration

/**
 * With requireAll false, any subset of these four attributes triggers this adapter, and unset ones
 * arrive as 0 or false.
 */
@BindingAdapter(value = ["spaceCount", "spacing", "lrEdge", "tbEdge"], requireAll = false)
fun RecyclerView.spaceItemDecoration(
    spaceCount: Int = 1,
    spacing: Int = 1,
    lrincludeEdge :Boolean = false,
    tbincludeEdge: Boolean = false
) {
    // spacing is in dp. A rebind replaces the decoration that the last binding added, and an unset
    // spaceCount, which arrives as 0, stands for the default of 1.
    (0 until itemDecorationCount).map { getItemDecorationAt(it) }
        .filterIsInstance<SpacesItemDecoration>().forEach { removeItemDecoration(it) }
    addItemDecoration(
        SpacesItemDecoration(
            spaceCount.coerceAtLeast(1), spacing.toFloat().dip2px().toInt(), lrincludeEdge, tbincludeEdge))
}
