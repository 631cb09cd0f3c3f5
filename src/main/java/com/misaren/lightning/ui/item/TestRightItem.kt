/*
 * Displays one OptionArr as a list row that shows the option text beside the logged-in user's
 * avatar, loaded as a circle from a URL. It follows the same FlexibleAdapter cycle as the other
 * items: the layout comes from getLayoutRes, the binding is created once per view holder, and the
 * views are filled in bindViewHolder.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.login.LoginCacheUtil
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.OptionArr
import com.misaren.lightning.databinding.ItemTestRightBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class TestRightItem(val data: OptionArr) : AbstractFlexibleItem<TestRightItem.ViewHolder>() {

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            holder: ViewHolder, position: Int, payloads: List<Any>?) {
        holder.mBinding.apply {
            // The avatar comes from LoginCacheUtil at bind time, not from data, so every
            // TestRightItem row shows the same cached user picture.
            ivAvatar.loadCircleUrl(LoginCacheUtil.avatar)
            tvAnswer.text = data.option
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_test_right
    }


    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val mBinding: ItemTestRightBinding = DataBindingUtil.bind(view)!!
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
