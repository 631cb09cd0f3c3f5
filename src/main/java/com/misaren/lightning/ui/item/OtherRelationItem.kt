/*
 * Shows a single string as the name in an item_other_relation row. Unlike the other items here,
 * its ViewHolder adds no click listeners of its own, so any click behaviour comes from
 * FlexibleViewHolder and the adapter.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemOtherRelationBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class OtherRelationItem(val data: String) : AbstractFlexibleItem<OtherRelationItem.ViewHolder>() {

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) = ViewHolder(view!!, adapter!!)

    /**
     * This override declares the adapter parameter non-null, unlike the other items. The data
     * string is written straight into tvName on every bind.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.mBinding.tvName.text = data
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_other_relation
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding =
            DataBindingUtil.bind<ItemOtherRelationBinding>(view) as ItemOtherRelationBinding

    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
