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
    // Uses a fixed span count of 7 and 8dp spacing; the adapter arguments are not applied.
    addItemDecoration(
        SpacesItemDecoration(
            7, 8f.dip2px().toInt(), false))
}
