/*
 * One column of a bar chart of study logs: a label cut from the log's ctime and a bar whose height
 * is the log's score relative to `maxTime`, scaled to `rcHeightWithoutPadding`. The bar colour
 * depends on `type`, and the column's height is set on each bind through the bar's existing layout
 * params.
 */
package com.misaren.lightning.ui.item

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.StudyLog
import com.misaren.lightning.databinding.ItemHistoryBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import kotlin.math.ceil

class HistoryItem(val data: StudyLog, val maxTime: Int, val type: String, val rcHeightWithoutPadding: Int) :
    AbstractFlexibleItem<HistoryItem.ViewHolder>() {

    /**
     * Returns false for every argument, including this same instance.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_history
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Drops the first five characters; a ctime shorter than five characters throws
        // StringIndexOutOfBoundsException.
        holder.mBinding.tvX.text = data.ctime.substring(5)
        val params = holder.mBinding.ivBar.layoutParams as RelativeLayout.LayoutParams
        // A zero `maxTime` would make the ratio divide by zero, so the bar is simply flattened.
        if (maxTime == 0) {
            params.height = 0
        } else {
            // Score over `maxTime`, times the inner height, rounded up: a score equal to `maxTime`
            // of 10 with a height of 400 gives 400, and a larger score gives a taller bar.
            params.height = ceil((data.score / maxTime * rcHeightWithoutPadding).toDouble()).toInt()
        }
        val context = holder.itemView.context
        // "score" and "time" get their own colours; any other type string uses the page colour.
        when {
            "score" == type -> {
                holder.mBinding.ivBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_hsitory_click))
            }
            "time" == type -> {
                holder.mBinding.ivBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_hsitory_test))
            }
            else -> {
                holder.mBinding.ivBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_hsitory_page))
            }
        }

    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val mBinding: ItemHistoryBinding =
            (DataBindingUtil.bind<ViewDataBinding>(view) as ItemHistoryBinding).apply {
                // The listener is created but never attached to a view
                View.OnClickListener {
                    adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
                }
            }

    }
}
