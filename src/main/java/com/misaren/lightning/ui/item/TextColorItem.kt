/*
 * Shows a selectable theme colour swatch whose selection state is held by the adapter, not by the
 * item. bindViewHolder paints the swatch from the colour string and shows the select mark when the
 * adapter reports the position as selected. The view holder sends clicks on either view to the
 * adapter's item click listener and refreshes the mark in toggleActivation, so selection changes
 * reach the view without a full rebind.
 */
package com.misaren.lightning.ui.item

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.visibility
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.ThemeColorBean
import com.misaren.lightning.databinding.ItemThemeBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TextColorItem(var color: ThemeColorBean? = null) : AbstractFlexibleItem<TextColorItem.ViewHolder>() {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        holder.mBinding.apply {
            // With a null color the swatch keeps whatever background the layout or a recycled
            // holder left on it. Color.parseColor throws on a string it cannot parse.
            color?.let { themeColor ->
                ivTheme.setBackgroundColor(Color.parseColor(themeColor.color))
                ivTheme.setImageResource(0)
            }
            ivSelect.visibility(adapter.isSelected(position))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_theme
    }


    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        var mBinding: ItemThemeBinding = DataBindingUtil.bind<ItemThemeBinding>(view)!!.apply {
            // Both the swatch and the selection mark forward clicks to the adapter's item listener
            val listenerClick: View.OnClickListener = View.OnClickListener { v ->
                adapter.mItemClickListener.onItemClick(v, flexibleAdapterPosition)
            }
            ivSelect.setOnClickListener(listenerClick)
            ivTheme.setOnClickListener(listenerClick)
        }

        /**
         * Runs the base activation toggle first, then reads the adapter's selection so the mark
         * matches its new state.
         */
        override fun toggleActivation() {
            super.toggleActivation()
            mBinding.ivSelect.visibility(mAdapter.isSelected(flexibleAdapterPosition))
        }
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }
}
