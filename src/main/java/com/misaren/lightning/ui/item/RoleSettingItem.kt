/*
 * Shows one CareUser in the role settings list as a circular avatar, the user's name and a role
 * label taken from a string array. The role label and the arrow next to it share one click
 * listener. That listener reports the tapped view and row position to the adapter's item click
 * listener, so the owning screen can tell which row, and which of the two views, was tapped.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.CareUser
import com.misaren.lightning.databinding.ItemBabyCareNewBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * data is a var, so after it is replaced and the adapter is notified, the next bind shows the new
 * user.
 */
class RoleSettingItem(val myRole: Int, var data: CareUser) :
    AbstractFlexibleItem<RoleSettingItem.ViewHolder>() {

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) = ViewHolder(view!!, adapter!!)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            val context = it.itemView.context
            it.mBinding.ivAvatar.loadCircleUrl(data.userAvatar)
            it.mBinding.tvName.text = data.userName
            // data.role is used directly as an index into R.array.right, so it must lie between 0
            // and the array size minus one. For example, role 1 shows the second entry, while a
            // negative or too-large role throws an ArrayIndexOutOfBoundsException during binding.
            val s = context.resources.getStringArray(R.array.right)[data.role]
            it.mBinding.tvRight.text = s
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.item_baby_care_new
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding =
            DataBindingUtil.bind<ItemBabyCareNewBinding>(view) as ItemBabyCareNewBinding

        init {
            // One listener instance serves both views. The listener reads flexibleAdapterPosition
            // at click time, so it reports the row's current position even after items move.
            val listener = View.OnClickListener {
                adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
            }
            mBinding.tvRight.setOnClickListener(listener)
            mBinding.ivArrow.setOnClickListener(listener)
        }

    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
