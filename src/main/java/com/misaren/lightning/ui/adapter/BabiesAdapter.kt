/*
 * Shows a paged list of babies, each row with a circular avatar, a name, today's score and today's
 * duration, and switches to a baby when its row is tapped. Rows are matched by babyKey and rebound
 * only when the beans differ by equals. A tap stores the chosen bean through
 * CacheUtil.setCurrentBaby and then opens MainActivity, so the selection is in place before that
 * screen starts.
 */
package com.misaren.lightning.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.databinding.ItemChangeBabyBinding
import com.misaren.lightning.ui.main.MainActivity

class BabiesAdapter : PagingDataAdapter<BabyBean,
        BabiesAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BabyBean>() {
            // Identity is babyKey alone, so a bean whose other fields change is rebound in place
            // rather than removed and re-inserted.
            override fun areItemsTheSame(oldItem: BabyBean, newItem: BabyBean): Boolean {
                return oldItem.babyKey == newItem.babyKey
            }

            override fun areContentsTheSame(oldItem: BabyBean, newItem: BabyBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder while paging loads, and such rows are left
        // unbound.
        getItem(position)?.apply {
            holder.mBinding.let {
                it.ivAvatar.loadCircleAvatar(avatar, gender)
                it.tvName.text = name
                it.tvScore.text = "$todayScore"
                // todayTime must be non-null here, because a null value throws before the duration
                // is formatted.
                it.tvTime.text = CardConfig.getDurationDisplay(todayTime!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_change_baby,
            parent,
            false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must be a data-binding layout, or bind returns null and the !! throws.
         */
        val mBinding = DataBindingUtil.bind<ItemChangeBabyBinding>(itemView)!!

        init {
            itemView.setOnClickListener {
                // The position is read at click time, not bind time. It is NO_POSITION while the
                // holder is being removed, so such taps are ignored instead of reaching getItem.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position) ?: return@setOnClickListener
                CacheUtil.setCurrentBaby(item)
                val intent = Intent(itemView.context, MainActivity::class.java)
                itemView.context.startActivity(intent)
            }
        }
    }
}
