/*
 * Fills the header of a card bag's detail list from a ClassDetailBean. It shows the title, memo,
 * price, unit count, collect state, creator, score, correct rate and duration, plus the current
 * baby's avatar. While data is null, bindViewHolder leaves every view untouched. The holder sends
 * taps on the collect and buy buttons to the adapter's item click listener, together with the
 * clicked view.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.base.extensions.percentage
import com.misaren.base.extensions.visibility
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.databinding.ItemCardBagHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CardBagHeaderItem(var data: ClassDetailBean? = null) :
    AbstractFlexibleItem<CardBagHeaderItem.ViewHolder>() {

    /**
     * Returns false unconditionally, so no instance equals another one, or itself.
     */
    override fun equals(other: Any?): Boolean = false

    override fun getLayoutRes(): Int = R.layout.item_card_bag_header

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        viewHolder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The bean label lets the inner apply on the binding reach the bean's fields while the
        // binding is the receiver.
        data?.apply bean@{

            viewHolder.mBinding.apply {
                tvTitle.text = this@bean.name
                tvInfo.text = this@bean.memo
                tvBuy.text = BaseApp.context.getString(R.string.buy_1) + this@bean.price
                // The buy button is hidden only when the price is exactly 0.0. For example, a
                // price of 9.9 shows the buy_1 string followed by 9.9.
                tvBuy.visibility(this@bean.price != 0.0)
                // A null unitArr is shown as 0 units.
                tvPackage.text = (this@bean.unitArr?.size ?: 0).toString()
                // A bag that is already collected offers collection_cancel. Otherwise the label is
                // collection.
                if (this@bean.hasCollect) {
                    tvCollect.text = BaseApp.context.getString(R.string.collection_cancel)
                } else {
                    tvCollect.text = BaseApp.context.getString(R.string.collection)
                }

                // With a null creator, the creator name and avatar views keep whatever they showed
                // before.
                this@bean.creator?.apply {
                    tvCreator.text = this.userName
                    ivCreatorAvatar.loadCircleAvatar(this.userAvatar)
                }

                val percent = this@bean.testScore?.percentage() ?: "0%"
                tvCorrect.text = percent
                tvScore.text = this@bean.score.toString()
                tvDuration.text = CardConfig.getDurationDisplay(this@bean.studyTime ?: 0L)

                // This avatar comes from CacheUtil.currentBaby, not from the bean. When there is
                // no current baby, it is not reloaded.
                CacheUtil.currentBaby()?.let {
                    ivAvatar.loadCircleAvatar(it.avatar)
                }
            }

            val context = viewHolder.itemView.context
            // Any canEdit value other than 1, such as 0 or 2, gives the collect button the
            // disabled shape and white text. Only 1 gives the light shape and main-colour text.
            // The click listener stays attached in both cases.
            if(this.canEdit != 1) {
                viewHolder.mBinding.tvCollect.setBackgroundResource(R.drawable.shape_btn_oval_disable)
                viewHolder.mBinding.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                viewHolder.mBinding.tvCollect.setBackgroundResource(R.drawable.shape_btn_oval_light)
                viewHolder.mBinding.tvCollect.setTextColor(ContextCompat.getColor(context, R.color.color_main))
            }

        }
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding: ItemCardBagHeaderBinding = DataBindingUtil.bind(view)!!

        init {
            val clickListener = View.OnClickListener {
                adapter.mItemClickListener.onItemClick(
                    it,
                    flexibleAdapterPosition
                )
            }
            // Both buttons share one listener, which passes the clicked view and
            // flexibleAdapterPosition to mItemClickListener. That listener is dereferenced on
            // every tap.
            mBinding.tvCollect.setOnClickListener(clickListener)
            mBinding.tvBuy.setOnClickListener(clickListener)
        }
    }
}
