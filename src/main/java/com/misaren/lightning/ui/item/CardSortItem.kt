/*
 * Shows one entry of a selectable sort list in a FlexibleAdapter. The label comes from the sort
 * string array at the row's adapter position, so data plays no part in binding. The highlighted
 * state mirrors the adapter's selection.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemCardSortBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CardSortItem(val data: Int) : AbstractFlexibleItem<CardSortItem.ViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_card_sort
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // The array needs at least as many entries as the list has rows, or this index goes out of
        // range.
        holder.mBinding.tvTitle.text = BaseApp.context.resources.getStringArray(R.array.sort)[position]
        holder.mBinding.tvTitle.isSelected = adapter.isSelected(position)
    }

    /**
     * This returns false for every argument, so no two sort items ever compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding: ItemCardSortBinding =
            DataBindingUtil.bind<ViewDataBinding>(view) as ItemCardSortBinding

        /**
         * After the adapter toggles this row's selection, the title's selected state is refreshed
         * without a full rebind.
         */
        override fun toggleActivation() {
            super.toggleActivation()
            mBinding.tvTitle.isSelected = mAdapter.isSelected(flexibleAdapterPosition)
        }
    }
}
