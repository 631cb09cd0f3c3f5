/*
 * Shows paged collected cards in a RecyclerView. Paging compares items by _key and by equality,
 * each holder binds its row view once, and each bind fills in the name, the meaning, a collect
 * icon and a colour dot derived from the score. Taps on the row, the more icon and the collect
 * icon, plus long presses on the row, are passed to the listener with the holder's current adapter
 * position. bgColor and opacity are read on every bind, so changes reach rows bound after them.
 */
package com.misaren.lightning.ui.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.misaren.lightning.R
import com.misaren.lightning.data.bean.CollectedCardBean
import com.misaren.lightning.databinding.ItemCollectListBinding

class CollectListAdapter constructor(
    val listener: CardListClickListener? = null,
    var bgColor: String = "#FFFFFF",
    var opacity: Double = 0.9,
) : PagingDataAdapter<CollectedCardBean, CollectListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CollectedCardBean>() {
            // Rows are matched by _key alone, and areContentsTheSame then decides whether a
            // matched row must be rebound.
            override fun areItemsTheSame(
                oldItem: CollectedCardBean,
                newItem: CollectedCardBean
            ): Boolean =
                oldItem._key == newItem._key

            override fun areContentsTheSame(
                oldItem: CollectedCardBean,
                newItem: CollectedCardBean
            ): Boolean =
                oldItem == newItem
        }
    }

    interface CardListClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(position: Int): Boolean
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemCollectListBinding =
            DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemCollectListBinding

        /**
         * Every handler dereferences listener with !!, so the adapter needs a listener whenever
         * its rows can be tapped.
         */
        init {
            mBinding.ivMore.setOnClickListener { view ->
                listener!!.onItemClick(view, bindingAdapterPosition)
            }
            mBinding.ivCollect.setOnClickListener { view ->
                listener!!.onItemClick(view, bindingAdapterPosition)
            }
            itemView.setOnClickListener { view ->
                listener!!.onItemClick(view, bindingAdapterPosition)
            }
            itemView.setOnLongClickListener {
                listener!!.onItemLongClick(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_collect_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.cardBg.alpha = opacity.toFloat()
        // Only exact six-digit white in upper or lower case picks the white shape; any other
        // string, such as "#FFF", picks the black one.
        if ("#FFFFFF" == bgColor || "#ffffff" == bgColor) {
            holder.mBinding.cardBg.setBackgroundResource(R.drawable.shape_white_corner_item)
        } else {
            holder.mBinding.cardBg.setBackgroundResource(R.drawable.shape_black_corner_item)
        }
        val item = getItem(position)
        if (item != null) {
            holder.mBinding.tvTitle.text = item.name
            holder.mBinding.tvMeaning.text = item.meaning
            // The icon is reset first because holders are recycled and would otherwise keep a
            // previous row's collected icon.
            holder.mBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect)
            if (item.hasCollect == 1) {
                holder.mBinding.ivCollect.setImageResource(R.mipmap.ic_collected)
            }
            val score = item.score
            // The score is scaled by ten into createRGB's range, so a score of 30 becomes 300, and
            // any score from 51 up gives red.
            holder.mBinding.ivPoint.setCardBackgroundColor(createRGB(score!!.toInt() * 10))
        }
    }

    // White at 0, yellow at 255, red from 510 up.
    fun createRGB(score: Int): Int {
        Log.e("createRGB", "score=$score")
        if (510 <= score) {
            return Color.rgb(255, 0, 0)
        }
        if (score <= 255) {
            // For example, 100 gives rgb(255, 255, 155), a pale yellow.
            return Color.rgb(255, 255, 255 - score)
        }
        // Between 256 and 509, green falls as the score rises while blue stays 0, so 300 gives
        // rgb(255, 210, 0).
        return Color.rgb(255, 255 - (score - 255), 0)
    }

    /**
     * Positions outside 0 until itemCount, including -1, return null; getItem may also return null
     * for an item that has not loaded yet.
     */
    fun getCurrentCard(pos: Int): CollectedCardBean? {
        if (pos < itemCount && pos > -1) {
            return getItem(pos)
        }
        return null
    }
}
