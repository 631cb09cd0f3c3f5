/*
 * Binds one BabyBean as a home-page row, showing a circular avatar, the name, today's score and an
 * optional tag icon. The tag depends on the cached user's main baby key and the bean's role.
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
import com.misaren.lightning.databinding.ItemHomePageBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class HomePageBabiesItem(val data: BabyBean) :
    AbstractFlexibleItem<HomePageBabiesItem.ViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_home_page
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        // A null view or adapter throws NullPointerException at the `!!`.
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The holder is nullable in this override; a null holder or binding binds nothing.
        holder?.mBinding?.let {
            with(it) {
                ivAvatar.loadCircleUrl(data.avatar)
                tvName.text = data.name
                tvScore.text = data.todayScore.toString()
                // The tag is hidden first so a recycled holder never keeps a previous row's icon,
                // and it is shown again only in the two cases below.
                ivTag.gone()
                // The main-baby match is checked first, so a baby that is also role 0 or 1 shows
                // ic_baby_me, not ic_baby_my.
                if (CacheUtil.simpleUser().mainBaby == data.babyKey) {
                    ivTag.visible()
                    ivTag.setImageResource(R.mipmap.ic_baby_me)
                } else if (data.role == 0 || data.role == 1) {
                    ivTag.visible()
                    ivTag.setImageResource(R.mipmap.ic_baby_my)
                }
            }
        }
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * The cast assumes item_home_page binds to ItemHomePageBinding; a different binding class
         * throws ClassCastException.
         */
        val mBinding: ItemHomePageBinding =
            (DataBindingUtil.bind<ViewDataBinding>(view) as ItemHomePageBinding).apply {
                // The listener is created but never attached to a view
                View.OnClickListener {
                    adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
                }
            }

    }
}
