/*
 * Shows one BubbleDataBean as an item_common_dialog row in FlexibleAdapter. The holder binds the
 * views once, and bindViewHolder writes the name and switches the icon on each bind.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.loadUrl
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemCommonDialogBinding
import com.misaren.lightning.view.bubble.BubbleDataBean
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One choice of CommonListDialog, showing the bean's name and, when it has one, its icon.
 */
class CommonListDialogItem(val data: BubbleDataBean) :
    AbstractFlexibleItem<CommonListDialogItem.ViewHolder>() {

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) = ViewHolder(view!!, adapter!!)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.mBinding.tvName.text = data.name
        // The icon shows only for a choice that has one.
        if (data.img.isEmpty()) {
            // gone also removes the icon's space. Both branches set visibility, so a reused holder
            // that last showed an icon does not keep it.
            holder.mBinding.ivImg.gone()
        } else {
            holder.mBinding.ivImg.visible()
            holder.mBinding.ivImg.loadUrl(data.img)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_common_dialog
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * The as-cast turns a null result from DataBindingUtil.bind into a thrown exception.
         */
        val mBinding =
            DataBindingUtil.bind<ItemCommonDialogBinding>(view) as ItemCommonDialogBinding
    }

    /**
     * equals is false for any argument, this item included.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }
}
