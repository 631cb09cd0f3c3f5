/*
 * Shows one TagBean in the item_nav_sort_top layout, with its name as the title and a delete icon
 * that only some tags get. bindViewHolder resets the icon on each bind. The ViewHolder sends icon
 * taps to the adapter's item click listener with the row position, and whoever handles those
 * clicks does the removal.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.databinding.ItemNavSortTopBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class MyTagItem(val data: TagBean) : AbstractFlexibleItem<MyTagItem.ViewHolder>() {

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
        with(holder.mBinding) {
            tvTitle.text = data.name
            // Hiding the icon first matters because holders are recycled: a holder that showed the
            // icon for another tag would otherwise keep it when rebound to one of the three listed
            // keys.
            ivDelete.invisible()
            // For example, a _key of "-1001" leaves the icon hidden, while "42" or any other key
            // outside the three makes it visible.
            if (data._key != "-1000" && data._key != "-1001" && data._key != "-1002") {
                ivDelete.visible()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_nav_sort_top
    }

    inner class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : FlexibleViewHolder(view, adapter) {
        val mBinding =
            DataBindingUtil.bind<ItemNavSortTopBinding>(view) as ItemNavSortTopBinding

        init {
            mBinding.ivDelete.setOnClickListener {
                adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
            }
        }

    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
