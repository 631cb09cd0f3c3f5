/*
 * Provides a fixed header row for the role settings list using the item_baby_care_head layout. No
 * data is bound per position: bindViewHolder is empty, so the row shows exactly what the layout
 * defines. The holder binds the layout once into mainBinding.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemBabyCareHeadBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class RoleSettingHeaderItem : AbstractFlexibleItem<RoleSettingHeaderItem.ViewHolder>() {

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) = ViewHolder(view!!, adapter!!)

    /**
     * This item holds no data, so there is nothing to refresh, and rebinding a recycled header
     * holder leaves its views untouched.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

    }

    override fun getLayoutRes(): Int {
        return R.layout.item_baby_care_head
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        val mainBinding =
            DataBindingUtil.bind<ItemBabyCareHeadBinding>(view) as ItemBabyCareHeadBinding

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
