package com.misaren.base.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The "loading more" row FlexibleAdapter shows at the end of an endless list.
 */
class ProgressItem : AbstractFlexibleItem<ProgressItem.ProgressViewHolder>() {

    /**
     * Layout id, which FlexibleAdapter also uses as the view type.
     */
    override fun getLayoutRes(): Int {
        return R.layout.item_progress
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ProgressViewHolder {
        // Throws at once if the adapter hands over a null view or adapter.
        return ProgressViewHolder(view!!, adapter!!)
    }

    /**
     * Nothing to bind: the layout is a plain indeterminate ProgressBar.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ProgressViewHolder, position: Int, payloads: List<Any>?) {
    }

    /**
     * Takes the whole row in a grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    /**
     * Only the same instance matches, so the adapter finds exactly the progress item it was given.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        // Matches identity equals, so equal items always share a hash code.
        return System.identityHashCode(this)
    }

    /**
     * No fields: the row only shows the layout.
     */
    class ProgressViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)
}
