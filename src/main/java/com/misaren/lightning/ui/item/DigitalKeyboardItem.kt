package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemKeyBoardBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One digit key of the parent-lock keyboard; the digit is both its label and its data. Its holder
 * type is the plain RecyclerView one, so it goes into the keyboard's IFlexible<RecyclerView.ViewHolder>
 * list as it is.
 */
class DigitalKeyboardItem(private val data: String) :
    AbstractFlexibleItem<RecyclerView.ViewHolder>() {

    /**
     * The digit this key types is the same text shown on the key.
     */
    fun getData(): String = data

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): RecyclerView.ViewHolder = ViewHolder(view!!, adapter!!)

    /**
     * The cast holds because createViewHolder made this holder. The declared type is only the
     * plain RecyclerView one, so the item fits the keyboard's list.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).mBinding.tvKey.text = data
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_key_board
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * The cast throws if bind gives null.
         */
        val mBinding =
            DataBindingUtil.bind<ItemKeyBoardBinding>(view) as ItemKeyBoardBinding
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
