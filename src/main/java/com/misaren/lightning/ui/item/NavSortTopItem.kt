/*
 * Displays a plain string as a title row in the item_nav_sort_top layout, the same layout
 * MyTagItem uses, but with no delete icon handling. The holder binds the layout once when it is
 * created, and bindViewHolder only writes the string into tvTitle.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemNavSortTopBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class NavSortTopItem(val data: String) :
    AbstractFlexibleItem<NavSortTopItem.ViewHolder>() {

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) = ViewHolder(view!!, adapter!!)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The holder is nullable in this override, so the safe calls make a null holder a silent
        // no-op instead of a crash.
        holder?.mBinding?.tvTitle?.text = data
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_nav_sort_top
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * DataBindingUtil.bind returns a nullable binding. The cast makes a view without a
         * matching binding throw when the holder is created, not later when the row is bound.
         */
        val mBinding =
            DataBindingUtil.bind<ItemNavSortTopBinding>(view) as ItemNavSortTopBinding

        init {
            // the listener is created but not attached to any view
            View.OnClickListener {
                adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
            }
        }

    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
