/*
 * Turns a nullable CourseBean into an item_course row for FlexibleAdapter. The holder binds the
 * views once, and bindViewHolder copies the name, counts, score and cover on each bind.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.CourseBean
import com.misaren.lightning.databinding.ItemCourseBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Item for one subscribed class of the baby: its cover, name, card and unit count and score; a tap
 * goes to the adapter's item click listener.
 */
class CourseItem(val data: CourseBean?) : AbstractFlexibleItem<CourseItem.ViewHolder>() {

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
            tvName.text = data?.name
            // Example: cardNum 12 and unitNum 3 give "12(3组)"; with null data the template prints
            // "null(null组)".
            tvCardCount.text = "${data?.cardNum}(${data?.unitNum}组)"
            // Calling toString on a null score gives the text "null" rather than throwing.
            tvScore.text = data?.score.toString()
            // The second argument is the padding_m dimension converted to whole pixels through the
            // app context's resources.
            ivCover.loadRoundUrl(
                data?.cover,
                BaseApp.context.resources.getDimensionPixelSize(R.dimen.padding_m)
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_course
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding =
            DataBindingUtil.bind<ItemCourseBinding>(view) as ItemCourseBinding
    }

    /**
     * Returns false for every argument, so this item never equals anything, itself included.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }
}
