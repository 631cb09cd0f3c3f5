/*
 * Renders one CourseBean as a row in a FlexibleAdapter list. The adapter inflates
 * R.layout.item_my_course, createViewHolder wraps that view in a ViewHolder that binds it once,
 * and bindViewHolder fills in the name and cover from data each time the row is shown. Taps on the
 * more button go to the adapter's item click listener with the row position, so the screen that
 * owns the adapter decides what happens.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.CourseBean
import com.misaren.lightning.databinding.ItemMyCourseBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class MyCourseItem(val data: CourseBean) :
    AbstractFlexibleItem<MyCourseItem.ViewHolder>() {

    /**
     * Both arguments are forced non-null, so a null view or adapter throws a NullPointerException
     * here.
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
            tvName.text = data.name
            // The second argument is the size of R.dimen.padding_m, converted to whole pixels for
            // the display density through the application-wide context rather than the holder's
            // view.
            ivCover.loadRoundUrl(
                data.cover,
                BaseApp.context.resources.getDimensionPixelSize(R.dimen.padding_m)
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_my_course
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding =
            DataBindingUtil.bind<ItemMyCourseBinding>(view) as ItemMyCourseBinding

        init {
            // flexibleAdapterPosition is read when the click happens, not when the holder is
            // built, so a recycled holder reports the row it currently shows.
            mBinding.btnMore.setOnClickListener {
                adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
