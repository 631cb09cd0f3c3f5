/*
 * Shows one SubscribeClassBean as a list row for a FlexibleAdapter: title, memo, collect count,
 * card and group counts, a rounded cover, and either action buttons or a strip of subscriber
 * avatars. tagType and isAll are fixed per item and choose between the two layouts. The ViewHolder
 * attaches one shared click listener when it is created. bindViewHolder resets and refills every
 * view on each bind, since holders are reused across items. equals always returns false.
 */
package com.misaren.lightning.ui.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.SubscribeClassBean
import com.misaren.lightning.databinding.ItemSubscribeNewBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SubscribeItem(
    val tagType: Int,
    val isAll: Boolean,
    var data: SubscribeClassBean,
) : AbstractFlexibleItem<SubscribeItem.ViewHolder>() {

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_subscribe_new
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        holder?.mBinding?.apply {
            tvTitle.text = data.name
            tvDesc.text = data.memo
            tvHotCount.text = data.collectNum.toString()
            // The card count is followed by the unit count in parentheses; for example, cardCount
            // 12 and unitNum 3 give "12(3组)".
            tvCardCount.text = "${data.cardCount}(${data.unitNum}组)"
            // The corner radius is the padding_l dimension converted to pixels through the
            // application context.
            ivCover.loadRoundUrl(data.cover,
                BaseApp.context.resources.getDimensionPixelSize(R.dimen.padding_l))

            val context = holder.itemView.context

            // All four buttons are hidden before one case is picked, so a recycled row never keeps
            // buttons from its earlier item.
            btnCancelSubscribe.gone()
            btnSubscribe.gone()
            btnAgree.gone()
            btnRefuse.gone()

            // Buttons appear unless tagType is 1 and isAll is true; that combination shows avatars
            // instead. hasCollect == 1 wins and shows cancel. Otherwise status 0 with tagType 1,
            // which here means isAll is false, shows agree and refuse. Any other case shows
            // subscribe.
            if (tagType != 1 || !isAll) {
                if (data.hasCollect == 1) {
                    btnCancelSubscribe.visible()
                } else if (data.status == 0 && tagType == 1) {
                    btnAgree.visible()
                    btnRefuse.visible()
                } else {
                    btnSubscribe.visible()
                }
            }
            // canEdit 1 gives the dark shape with grey text; any other value, including 0, gives
            // the disable shape with white text. The style is applied to all four buttons, hidden
            // ones included.
            when (data.canEdit){ //是否能编辑 0=不能编辑，1=可编辑
                1 ->{
                    btnSubscribe.setBackgroundResource(R.drawable.shape_btn_oval_dark)
                    btnAgree.setBackgroundResource(R.drawable.shape_btn_oval_dark)
                    btnCancelSubscribe.setBackgroundResource(R.drawable.shape_btn_oval_dark)
                    btnRefuse.setBackgroundResource(R.drawable.shape_btn_oval_dark)
                    btnSubscribe.setTextColor(ContextCompat.getColor(context,R.color.text_8C869D))
                    btnAgree.setTextColor(ContextCompat.getColor(context,R.color.text_8C869D))
                    btnCancelSubscribe.setTextColor(ContextCompat.getColor(context,R.color.text_8C869D))
                    btnRefuse.setTextColor(ContextCompat.getColor(context,R.color.text_8C869D))
                }else ->{
                    btnSubscribe.setBackgroundResource(R.drawable.shape_btn_oval_disable)
                    btnAgree.setBackgroundResource(R.drawable.shape_btn_oval_disable)
                    btnCancelSubscribe.setBackgroundResource(R.drawable.shape_btn_oval_disable)
                    btnRefuse.setBackgroundResource(R.drawable.shape_btn_oval_disable)
                    btnSubscribe.setTextColor(ContextCompat.getColor(context,R.color.white))
                    btnAgree.setTextColor(ContextCompat.getColor(context,R.color.white))
                    btnCancelSubscribe.setTextColor(ContextCompat.getColor(context,R.color.white))
                    btnRefuse.setTextColor(ContextCompat.getColor(context,R.color.white))
                }
            }

            // The avatar strip is cleared on every bind and refilled only in the isAll && tagType
            // == 1 case, so other rows show it empty.
            layoutUsers.removeAllViews()
            if (isAll && tagType == 1) {
                addAvatars(holder)
            }
        }
    }

    /**
     * When collectBaby is null, nothing is passed to layoutUsers, which stays in the cleared state
     * set during bind. Entries with a null or empty avatar are skipped, so the list holds only
     * usable strings and the !! below cannot fail.
     */
    private fun addAvatars(holder: ViewHolder) {
        holder.mBinding.apply {
            val collectBaby = data.collectBaby
            if (null != collectBaby) {
                val urls = mutableListOf<String>()
                collectBaby.filter {
                    it.avatar.isNotNullNorEmpty()
                }.forEach {
                    urls.add(it.avatar!!)
                }
                layoutUsers.setUrls(urls)
            }
        }
    }

    /**
     * A single listener is set on the four buttons and on layoutUsers. It passes the clicked view
     * and the holder's current adapter position to the adapter's mItemClickListener, and the
     * receiver tells the actions apart by the view. The listeners are attached once per holder,
     * not per bind.
     */
    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding: ItemSubscribeNewBinding =
            (DataBindingUtil.bind<ViewDataBinding>(view) as ItemSubscribeNewBinding).apply {
                val listener = View.OnClickListener {
                    adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
                }
                btnCancelSubscribe.setOnClickListener(listener)
                btnSubscribe.setOnClickListener(listener)
                btnRefuse.setOnClickListener(listener)
                btnAgree.setOnClickListener(listener)
                layoutUsers.setOnClickListener(listener)
            }
    }
}
