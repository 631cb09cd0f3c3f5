/*
 * A FlexibleAdapter item for one keyboard cell. The adapter inflates item_key_board_delete from
 * getLayoutRes, and createViewHolder wraps that view in the inner ViewHolder, which makes its data
 * binding once. bindViewHolder then only sets whether the delete icon shows, based on the item's
 * string.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemKeyBoardDeleteBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * A non-digit cell of the parent-lock keyboard: "99" is the delete key and shows its icon; any
 * other data is an empty cell. Typed on the plain RecyclerView holder, like DigitalKeyboardItem.
 */
class DigitalKeyboardDeleteItem(private val data: String) :
    AbstractFlexibleItem<RecyclerView.ViewHolder>() {

    fun getData(): String = data

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): RecyclerView.ViewHolder = ViewHolder(view!!, adapter!!)

    /**
     * INVISIBLE rather than GONE keeps the icon's space in the layout, so a blank cell lays out
     * like the delete cell. The cast holds because createViewHolder makes only the inner
     * ViewHolder.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).mBinding.ivDelete.visibility = if (data == "99") View.VISIBLE else View.INVISIBLE
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_key_board_delete
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * The cast fails at once if the view carries no ItemKeyBoardDeleteBinding.
         */
        val mBinding =
            DataBindingUtil.bind<ItemKeyBoardDeleteBinding>(view) as ItemKeyBoardDeleteBinding
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
