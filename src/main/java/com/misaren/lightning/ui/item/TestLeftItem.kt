/*
 * Displays one TestBean as a list row: its name as the question text, the app name and the
 * circular launcher icon as the sender, and, when the flags allow, the text of its right option
 * and a right-mark. FlexibleAdapter inflates the layout from getLayoutRes, builds the binding once
 * in createViewHolder, and fills the views in bindViewHolder. Both flags are mutable, so callers
 * can change them and rebind the row to show the answer.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.extensions.loadCircleRes
import com.misaren.base.extensions.visibility
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.TestBean
import com.misaren.lightning.databinding.ItemTestLeftBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TestLeftItem(val data: TestBean,
                   var showAnswer: Boolean = false,
                   var isAnswerRight: Boolean = false) : AbstractFlexibleItem<TestLeftItem.ViewHolder>() {

    /**
     * Both arguments are forced non-null, so a null view or adapter throws here.
     */
    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: ViewHolder, position: Int, payloads: List<Any>?) {
        holder.mBinding.apply {
            tvAsk.text = data.name
            tvName.text = BaseApp.context.getString(R.string.app_name)
            ivAvatar.loadCircleRes(R.mipmap.ic_launcher)
            tvAnswer.visibility(showAnswer)
            ivRight.visibility(isAnswerRight)
            // Shows the first option marked as the right answer
            tvAnswer.text = data.optionArr.filter { it.isRight }[0].option
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_test_left
    }


    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val mBinding: ItemTestLeftBinding = DataBindingUtil.bind(view)!!
    }

    /**
     * Returns false for every argument, the item itself included, so the adapter never matches
     * this item to another instance, even one built from the same TestBean.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }
}
