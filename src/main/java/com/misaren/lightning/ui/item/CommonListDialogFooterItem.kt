/*
 * Supplies a FlexibleAdapter row for the item_common_dialog_footer layout; the view holder binds
 * the layout once and no data is bound per position.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemCommonDialogFooterBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The cancel row at the foot of CommonListDialog; its text comes from the layout, and a tap on it
 * only closes the dialog.
 */
class CommonListDialogFooterItem : AbstractFlexibleItem<CommonListDialogFooterItem.ViewHolder>() {

    /**
     * A null view or adapter fails the !! checks and throws.
     */
    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) = ViewHolder(view!!, adapter!!)

    /**
     * Left empty because the row carries no data, so a reused holder needs no reset.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_common_dialog_footer
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * bind's result is nullable in its signature, and the cast turns a null into a thrown
         * exception.
         */
        val mBinding =
            DataBindingUtil.bind<ItemCommonDialogFooterBinding>(view) as ItemCommonDialogFooterBinding
    }

    /**
     * No other object, not even this item, compares equal to it.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }
}
