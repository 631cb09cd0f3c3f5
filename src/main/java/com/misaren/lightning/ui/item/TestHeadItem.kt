/*
 * Provides a fixed header row for a FlexibleAdapter showing the app name and the launcher icon
 * clipped to a circle. It reads no per-item data, so every bind shows the same content. equals
 * always returns false.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.extensions.loadCircleRes
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemTestHeadBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TestHeadItem:AbstractFlexibleItem<TestHeadItem.ViewHolder  >(){
    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Unlike the other items, adapter and holder are declared non-null here, so the binding is
        // used directly without a safe call.
        holder.mBinding.apply {
            tvName.text=BaseApp.context.getString(R.string.app_name)
            ivAvatar.loadCircleRes(R.mipmap.ic_launcher)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_test_head
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter){
        /**
         * The cast throws ClassCastException if the bound layout's generated binding is not
         * ItemTestHeadBinding.
         */
        val mBinding: ItemTestHeadBinding = DataBindingUtil.bind<ViewDataBinding>(view) as ItemTestHeadBinding
    }
}
