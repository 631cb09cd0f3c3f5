/*
 * Binds one baby's row in a FlexibleAdapter list: a circular avatar, the name, today's score, an
 * optional tag icon and a score curve. The tag reflects either the cached main baby or the baby's
 * role. The curve is rebuilt from the baby's scores on every bind.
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
import com.misaren.lightning.databinding.ItemChangeBabyBinding
import com.misaren.lightning.view.CurveView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ChangeBabyItem(val data: BabyBean) : AbstractFlexibleItem<ChangeBabyItem.ViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_change_baby
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Nothing is bound when the holder is null.
        holder?.mBinding?.run {
            this.ivAvatar.loadCircleUrl(
                data.avatar
            )
            this.tvName.text = data.name
            this.tvScore.text = data.todayScore.toString()
            // The tag starts hidden and only the branches below show it. The main baby check runs
            // first, so it wins over the role check when both match.
            this.ivTag.gone()
            if (CacheUtil.mainBaby()?.babyKey == data.babyKey) {
                this.ivTag.visible()
                this.ivTag.setImageResource(R.mipmap.ic_baby_me)
            } else if (data.role == 0 || data.role == 1) {
                this.ivTag.visible()
                this.ivTag.setImageResource(R.mipmap.ic_baby_my)
            }
            // Clearing first keeps a recycled row from stacking several curves in the container
            // across rebinds.
            this.containerCurve.removeAllViews()
            // A fresh curve layout is inflated on each bind and is given the baby's scores as
            // integers.
            val view =
                View.inflate(holder.itemView.context, R.layout.item_curveview, null)
            this.containerCurve.addView(view)
            view.findViewById<CurveView>(R.id.curve_view).updateData(data.getScoresInt())
        }
    }

    /**
     * This returns false for every argument, so no two baby items ever compare equal, not even an
     * item with itself.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding: ItemChangeBabyBinding =
            DataBindingUtil.bind<ViewDataBinding>(view) as ItemChangeBabyBinding

        init {
            val onClickListener = View.OnClickListener {
                adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
            }
        }
    }
}
