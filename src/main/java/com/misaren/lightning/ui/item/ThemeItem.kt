/*
 * Binds one tile of a theme picker in a FlexibleAdapter list, showing either a wallpaper image or
 * a plain color swatch, plus a selection marker. The item holds a WallPaperBean or a
 * ThemeColorBean, and bindViewHolder chooses between them on every bind. The inner ViewHolder
 * binds the layout once and sends clicks on both views to the adapter's item click listener.
 * Selection state lives in the adapter, so binding and toggleActivation both read it by position.
 */
package com.misaren.lightning.ui.item

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.extensions.visibility
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.ThemeColorBean
import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.databinding.ItemThemeBinding
import com.misaren.lightning.extension.formatUrl
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ThemeItem(var data: WallPaperBean? = null, var color: ThemeColorBean? = null) :
    AbstractFlexibleItem<ThemeItem.ViewHolder>() {

    override fun createViewHolder(
        view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // A wallpaper wins over a color when both are set, and the background is reset to
        // transparent so that a color left by a recycled holder does not show behind the image.
        data?.run {
            holder.mBinding.ivTheme.loadCircleUrl(url.formatUrl("?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
            holder.mBinding.ivTheme.setBackgroundColor(0)
        } ?: run {
            color?.run {
                holder.mBinding.ivTheme.setBackgroundColor(Color.parseColor(color))
                // Clears any wallpaper image left in a recycled holder; parseColor throws
                // IllegalArgumentException if the string is not a valid color.
                holder.mBinding.ivTheme.setImageResource(0)
            }
        }
        holder.mBinding.ivSelect.visibility(adapter.isSelected(position))
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return false
    }


    override fun getLayoutRes(): Int {
        return R.layout.item_theme
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        var mBinding: ItemThemeBinding

        init {
            mBinding = DataBindingUtil.bind(view)!!

            // Both views report the holder's current adapter position, so selection is decided by
            // the adapter's click handling rather than here.
            val listener = View.OnClickListener { v ->
                mAdapter.mItemClickListener.onItemClick(v, flexibleAdapterPosition)
            }
            mBinding.ivSelect.setOnClickListener(listener)
            mBinding.ivTheme.setOnClickListener(listener)
        }

        /**
         * After the base class toggles the adapter's selection, the marker is refreshed at once
         * instead of waiting for a rebind.
         */
        override fun toggleActivation() {
            super.toggleActivation()
            mBinding.ivSelect.visibility(mAdapter.isSelected(flexibleAdapterPosition))
        }
    }
}
