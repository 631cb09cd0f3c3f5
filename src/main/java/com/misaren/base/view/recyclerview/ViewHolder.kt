package com.misaren.base.view.recyclerview

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of CommonAdapter; child views are looked up once and then served from a cache.
 */
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * One cache per row view, keyed by view id.
     */
    private val views = SparseArray<View>()

    fun getView(id: Int): View {
        var view = views.get(id)
        // A miss, or a cached null, runs a fresh findViewById.
        if (view == null) {
            view = itemView.findViewById<View>(id)
            views.put(id, view)
        }
        return view
    }
}
