/*
 * Provides a placeholder row for a FlexibleAdapter whose only view is a text line built from the
 * bound position. The ViewHolder binds the layout once, and bindViewHolder sets the text on every
 * bind. equals always returns false.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemTestBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TestItem:AbstractFlexibleItem<TestItem.ViewHolder>() {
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
        // The text follows the position passed at bind time; for example, position 4 shows
        // "cccc4". If the row moves, the text changes only when the row is bound again.
        holder.mBinding.tvTest.text="cccc"+position
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_test
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter){
        /**
         * The cast throws ClassCastException if the layout's generated binding is not
         * ItemTestBinding.
         */
        val mBinding: ItemTestBinding = DataBindingUtil.bind<ViewDataBinding>(view) as ItemTestBinding
    }
}
