/*
 * Shows a single header title whose text colour depends on isDark: black when true, white when
 * false. Both fields are mutable and read only in bindViewHolder, so a change appears once the
 * adapter rebinds the row.
 */
package com.misaren.lightning.ui.item

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemHeaderTextBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TextHeaderItem(var data: String = "",
                     var isDark: Boolean = true) : AbstractFlexibleItem<TextHeaderItem.ViewHolder>() {

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    /**
     * The colour is set on every bind in both branches, so a recycled holder never keeps the
     * previous row's colour.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder, position: Int, payloads: List<Any>?) {
        holder.mBinding.tvTitle.text = data
        if (isDark) {
            holder.mBinding.tvTitle.setTextColor(Color.BLACK)
        } else {
            holder.mBinding.tvTitle.setTextColor(Color.WHITE)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_header_text
    }

    /**
     * Always false, so no two header items compare equal, even when their text matches.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val mBinding: ItemHeaderTextBinding = DataBindingUtil.bind(view)!!
    }
}
