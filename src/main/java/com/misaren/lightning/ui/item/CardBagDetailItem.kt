/*
 * Shows one unit of a card bag as a row in a FlexibleAdapter list. The item wraps one UnitArr. The
 * adapter inflates getLayoutRes, wraps the view in a ViewHolder that holds an
 * ItemCardBagDetailBinding, and then calls bindViewHolder to copy the unit's card count, duration,
 * score, title, memo and cover into that binding.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.dip2px
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.loadUrlAdjustHeight
import com.misaren.base.extensions.percentage
import com.misaren.base.extensions.visibility
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.UnitArr
import com.misaren.lightning.databinding.ItemCardBagDetailBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CardBagDetailItem(val data: UnitArr) :
    AbstractFlexibleItem<CardBagDetailItem.ViewHolder>() {

    /**
     * Returns false for every argument, so this item never compares equal to another item, or even
     * to itself.
     */
    override fun equals(other: Any?): Boolean = false

    override fun getLayoutRes(): Int = R.layout.item_card_bag_detail

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.mBinding.apply {
            tvCardCount.text = data.cardNum.toString()
            // A null study time is formatted as 0, so a recycled row never keeps the duration of
            // the unit it showed before.
            tvDuration.text = CardConfig.getDurationDisplay(data.getStudyTime() ?: 0L)
            // A null score falls back to the literal "0%". Any other score is formatted by
            // percentage.
            val percent = data.getTestScore()?.percentage() ?: "0%"
            tvCorrect.text = percent

            tvTitle.text = data.name
            tvInfo.text = data.memo
            tvInfo.visibility(data.memo.isNotNullNorEmpty())

            // The cover is hidden first because a recycled holder may still show an earlier row's
            // image. It becomes visible again only when a cover URL exists, and it is loaded with
            // 40dp converted to pixels.
            ivCover.invisible()
            if (data.cover.isNotNullNorEmpty()) {
                ivCover.visible()
                ivCover.loadUrlAdjustHeight(
                    data.cover,
                    40f.dip2px()
                )
            }
        }
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * The !! throws if bind returns null for the inflated view.
         */
        val mBinding: ItemCardBagDetailBinding = DataBindingUtil.bind(view)!!

        init {
            val clickListener = View.OnClickListener {
                adapter.mItemClickListener.onItemClick(
                    it,
                    flexibleAdapterPosition
                )
            }
        }
    }
}
