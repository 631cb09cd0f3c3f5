/*
 * Shows paged card items, each a map of field values, as cards whose text and image rows are
 * rebuilt on every bind. The rows follow `listConfig`, an ordered list of groups mapping a field
 * name to its `show`, `size` and `color` settings, and `fieldConfig`, which gives each field's
 * `type`. The adapter itself sets the card background, the collect icon and the score colour.
 * Clicks and long presses go to `listener` with the holder's adapter position, and
 * `getCurrentCard` turns that position back into the item map.
 */
package com.misaren.lightning.ui.adapter

import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.dp2px
import com.misaren.base.extensions.getActiveColor
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.base.extensions.visibility
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.databinding.ItemCardListBinding

class CardListAdapter(
    val listener: CardListClickListener? = null,
    var listConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>,
    val fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>,
    private var hide: Boolean = false,
    var bgColor: String,
    var opacity: Double
) : PagingDataAdapter<LinkedHashMap<String, Any?>, CardListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LinkedHashMap<String, Any?>>() {
            override fun areItemsTheSame(
                oldItem: LinkedHashMap<String, Any?>,
                newItem: LinkedHashMap<String, Any?>
            ): Boolean {
                // Identity is only the `_key` entry, so two items that both lack it count as the
                // same item.
                return oldItem["_key"] == newItem["_key"]
            }
            override fun areContentsTheSame(
                oldItem: LinkedHashMap<String, Any?>,
                newItem: LinkedHashMap<String, Any?>
            ): Boolean {
                // Only keys of `newItem` are checked and values are compared by their string form,
                // so keys found only in `oldItem` are ignored, and 1 versus 1.0 counts as a change
                // because "1" differs from "1.0".
                for (key in newItem.keys) {
                    if (oldItem.containsKey(key) && "${newItem[key]}" == "${oldItem[key]}") {
                        continue
                    } else {
                        return false
                    }
                }
                return true
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mBinding: ItemCardListBinding = DataBindingUtil.bind(itemView)!!

        init {
            // All four handlers pass `bindingAdapterPosition`, which RecyclerView reports as -1
            // while the holder is not bound to a position; `onItemClick` also gets the clicked
            // view so the receiver can tell `ivMore`, `ivCollect` and the whole card apart.
            mBinding.ivMore.setOnClickListener { listener!!.onItemClick(it, bindingAdapterPosition) }
            mBinding.ivCollect.setOnClickListener {
                listener!!.onItemClick(
                    it,
                    bindingAdapterPosition
                )
            }
            itemView.setOnClickListener { listener!!.onItemClick(it, bindingAdapterPosition) }
            itemView.setOnLongClickListener { listener!!.onItemLongClick(bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_card_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.cardBg.alpha = opacity.toFloat()
        // Only these two exact spellings pick the white background; any other value, including
        // mixed case, gets the black one.
        if ("#FFFFFF" == bgColor || "#ffffff" == bgColor) {
            holder.mBinding.cardBg.setBackgroundResource(R.drawable.shape_white_corner_item)
        } else {
            holder.mBinding.cardBg.setBackgroundResource(R.drawable.shape_black_corner_item)
        }
        val item = getItem(position)
        // Holders are recycled, so the dynamic rows must be cleared first or the rows of earlier
        // items would pile up; a null item, a not-yet-loaded placeholder, is left with an empty
        // container.
        holder.mBinding.container.removeAllViews()
        holder.mBinding.ivMore.visibility(!hide)
        if (item == null) return
        if (position == 0 || position == 1 || position == 2) {
            Log.e("CardListAdapter", "position=$position")
            if (item.containsKey("hasCollect")) {
                Log.e("CardListAdapter", "collect=${item["hasCollect"]}")
            }
        }
        if (item.containsKey("hasCollect") && "${item["hasCollect"]}".toDoubleOrNull()?.toInt() == 1) {
            holder.mBinding.ivCollect.setImageResource(R.mipmap.ic_collected)
        } else {
            holder.mBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect)
        }
        val score: Double? = item["score"] as? Double
        if (score != null) {
            // The score is truncated before scaling: 7.8 becomes 7, then 70, which `createRGB`
            // turns into rgb(255, 255, 185).
            holder.mBinding.ivPoint.setCardBackgroundColor(createRGB(score.toInt() * 10))
        }
        for (map in listConfig) {
            for (entry in map.entries) {
                // Groups and their entries are read in list and insertion order, so that order is
                // the order of the rows on the card. The `name` field is matched by key before any
                // `fieldConfig` lookup; every other shown field must have a `fieldConfig` entry.
                if (entry.value["show"] as Boolean) {
                    when {
                        "name" == entry.key -> {
                            addTitle(
                                holder = holder,
                                mTitle = item["name"] as? String,
                                size = entry.value["size"] as? Double,
                                colorStr = entry.value["color"] as? String
                            )
                        }
                        "image" == fieldConfig[entry.key]!!["type"] -> {
                            addImageView(
                                holder,
                                item[entry.key] as? String,
                                entry.value["size"] as? Double
                            )
                        }
                        "array" == fieldConfig[entry.key]!!["type"] -> {
                            // Each string in the array becomes its own info row, in array order.
                            val arr = item[entry.key] as? ArrayList<String>
                            arr?.forEach {
                                addInfo(
                                    holder = holder,
                                    mTitle = it,
                                    size = entry.value["size"] as? Double,
                                    colorStr = entry.value["color"] as? String
                                )
                            }
                        }
                        else -> {
                            // Non-string values pass this null check but turn into null at the
                            // cast below, so `addInfo` skips them.
                            item[entry.key]?.let {
                                addInfo(
                                    holder = holder,
                                    mTitle = item[entry.key] as? String,
                                    size = entry.value["size"] as? Double,
                                    colorStr = entry.value["color"] as? String
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addTitle(holder: ViewHolder, mTitle: String?, size: Double?, colorStr: String?) {
        if (mTitle.isNullOrEmpty()) return
        val view: View = View.inflate(holder.itemView.context, R.layout.item_title_list, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        tvTitle.text = mTitle
        // The size is resolved by `CardConfig` under the "name" key and applied in raw pixels;
        // `addInfo` does the same under "meaning".
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "name"))
        tvTitle.setTextColor(Color.parseColor(getActiveColor(colorStr, "#333333")))
        holder.mBinding.container.addView(view)
    }

    private fun addInfo(holder: ViewHolder, mTitle: String?, size: Double?, colorStr: String?) {
        if (mTitle.isNullOrEmpty()) return
        val view: View = View.inflate(holder.itemView.context, R.layout.item_example_list, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_example)
        tvTitle.text = mTitle
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "meaning"))
        tvTitle.setTextColor(Color.parseColor(getActiveColor(colorStr, "#333333")))
        tvTitle.lineCount
        holder.mBinding.container.addView(view)
    }

    /**
     * A null URL is passed on as an empty path, and the image is still added as a row.
     */
    private fun addImageView(holder: ViewHolder, url: String? = null, size: Double?) {
        val path: String = url ?: ""
        val s  = size ?: CardConfig.getDefaultSize("img")
        val view: View = View.inflate(holder.itemView.context, R.layout.item_list_pic, null)
        val img: ImageView = view.findViewById(R.id.iv_pic)
        img.loadRoundUrl(
            url = path,
            radius = dp2px(10),
            defaultResId = 0
        )
        // The size is a fraction of the parent's width, for example 0.5 for half, and the cast
        // needs the picture's layout params to belong to a ConstraintLayout.
        img.layoutParams.let {
            (it as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = s.toFloat()
        }
        holder.mBinding.container.addView(view)
    }

    /**
     *
     * @param score 分数乘以10
     * @return 颜色值
     * 算法：0..255 由白渐变到黄，255..510 由黄渐变到红，超过510为红色
     */
    fun createRGB(score: Int): Int {
        Log.e("createRGB", "score=$score")
        // For example, 100 gives rgb(255, 255, 155), 300 gives rgb(255, 210, 0) and 600 gives pure
        // red.
        if (score >= 255 * 2) {
            return Color.rgb(255, 0, 0)
        } else if (score <= 255) {
            return Color.rgb(255, 255, 255 - score)
        } else {
            return Color.rgb(255, 255 - (score - 255), 0)
        }
    }

    interface CardListClickListener {
        fun onItemClick(view: View?, position: Int)
        /**
         * Returning true tells the view that the long press was handled.
         */
        fun onItemLongClick(position: Int): Boolean
    }

    fun getCurrentCard(pos: Int): LinkedHashMap<String, Any?>? {
        // Only positions from 0 to `itemCount - 1` reach `getItem`. `getItem` can still return
        // null for a placeholder, and as a paging access it may start loading more pages.
        return if(pos < itemCount && pos > -1) {
            getItem(pos)
        }else {
            null
        }
    }

}
