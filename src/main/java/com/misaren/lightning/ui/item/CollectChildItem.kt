/*
 * Binds one BabyOfCollectBean into an item_collect_child row for FlexibleAdapter. The view holder
 * binds the row's views once, and bindViewHolder fills the avatar, name and check mark from data
 * on every bind.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.databinding.ItemCollectChildBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Item for one baby in the subscribe-for-children dialog: avatar, name, and a mark when the class
 * is subscribed for that baby (checked == 1).
 */
class CollectChildItem(val data: BabyOfCollectBean) :
    AbstractFlexibleItem<CollectChildItem.ViewHolder>() {

    /**
     * Both arguments are forced non-null, so a null view or adapter throws here.
     */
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
            ivAvatar.loadCircleAvatar(data.avatar)
            tvName.text = data.name
            // Only checked == 1 shows the mark. Any other value hides it while keeping its space,
            // and setting it on each bind clears a reused holder's old state.
            ivCheck.visibility = if (data.checked == 1) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_collect_child
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding =
            DataBindingUtil.bind<ItemCollectChildBinding>(view) as ItemCollectChildBinding
    }

    /**
     * Returns false for every object, itself included, so no lookup by equality ever finds this
     * item.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }
}
