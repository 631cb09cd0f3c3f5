/*
 * Shows one BabyBean as a list row for a FlexibleAdapter: a circular avatar, the name, and at most
 * one tag icon. The ViewHolder binds the layout once when the holder is created. bindViewHolder
 * then refills those views each time the row is bound. equals returns false for any argument, so
 * no two items ever compare equal, not even an item with itself.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.databinding.ItemChangeBabySubscribeBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

//关注相簿_选择相簿

class SubscribeBabyItem(val data: BabyBean) :
    AbstractFlexibleItem<SubscribeBabyItem.ViewHolder>() {

    override fun createViewHolder(
        view: View?, adapter:
        FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        // Both arguments are forced non-null, so a null view or adapter throws
        // NullPointerException here.
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?, position: Int, payloads: MutableList<Any>?
    ) {
        holder?.mBinding?.apply {
            ivAvatar.loadCircleUrl(data.avatar)
            tvName.text = data.name
            // Holders are recycled, so the tag is hidden first; otherwise a row could keep an icon
            // left over from the previous baby it showed.
            ivTag.gone()
            // The main-baby match takes priority over the role. For example, a baby whose babyKey
            // equals the main one and whose role is 1 gets only ic_baby_me. A role other than 0 or
            // 1 leaves the tag hidden.
            if (CacheUtil.mainBaby().babyKey == data.babyKey) {
                ivTag.visible()
                ivTag.setImageResource(R.mipmap.ic_baby_me)
            } else if ((data.role == 0 || data.role == 1)) {
                ivTag.visible()
                ivTag.setImageResource(R.mipmap.ic_baby_my)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_change_baby_subscribe
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding: ItemChangeBabySubscribeBinding =
            (DataBindingUtil.bind<ViewDataBinding>(view) as ItemChangeBabySubscribeBinding).apply {
                // the listener is created but not attached to any view
                val listener = View.OnClickListener {
                    adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
                }
            }
    }
}
