/*
 * Renders one card in a FlexibleAdapter list from a loosely typed map of item data. Two configs
 * drive it: listConfig decides which fields appear, in what order and with what size and color,
 * and fieldConfig gives each field's type. On each bind the card's background, selection marker,
 * score color and collect icon are set, then every shown field becomes a child view in the
 * container. The ViewHolder sends collect-icon clicks to the adapter's item click listener and
 * refreshes the read marker when activation toggles.
 */
package com.misaren.lightning.ui.item

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.dp2px
import com.misaren.base.extensions.getActiveColor
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.base.extensions.visibility
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.databinding.ItemCardFlashBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CardFlashListItem(
    val itemData: LinkedHashMap<String, Any>,
    var listConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>,
    val fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>,
    private var hide: Boolean = true,
    var bgColor: String,
    var opacity: Double
) : AbstractFlexibleItem<CardFlashListItem.ViewHolder>() {

    /**
     * Every comparison returns false, even with itself, so no equality-based lookup ever matches a
     * CardFlashListItem.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }


    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_card_flash
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.mBinding.cardBg.alpha = opacity.toFloat()
        // Only these two exact spellings pick the white shape; any other string, such as
        // "#FfFfFf", gets the black one.
        if ("#FFFFFF" == bgColor || "#ffffff" == bgColor) {
            holder.mBinding.cardBg.setBackgroundResource(R.drawable.shape_white_corner_item)
        } else {
            holder.mBinding.cardBg.setBackgroundResource(R.drawable.shape_black_corner_item)
        }
        val check = adapter?.isSelected(position) ?: false
        holder.mBinding.ivRead.visibility(check)
        // Holders are recycled, so the previous item's field views must go, or they would pile up
        // under the new ones.
        holder.mBinding.container.removeAllViews()
        holder.mBinding.ivMore.visibility(!hide)
        // A score stored as anything but a Double is skipped, leaving the point color untouched.
        // Example: 30.0 becomes createRGB(150), which is rgb(255, 255, 105).
        val score = itemData["score"] as? Double
        score?.let {
            holder.mBinding.ivPoint.setCardBackgroundColor(createRGB(it.toInt() * 5))
        }
        // Reset first so a recycled holder never keeps the collected icon from an earlier item.
        holder.mBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect)
        if (itemData.containsKey("hasCollect")) {
            // A value stored as 1.0 (Double) from the server's JSON counts as collected too.
            if ("${itemData["hasCollect"]}".toDoubleOrNull()?.toInt() == 1) {
                holder.mBinding.ivCollect.setImageResource(R.mipmap.ic_collected)
            }
        }
        // Fields appear in list order, then in each map's insertion order. Every entry's "show"
        // must be a Boolean, or the cast throws.
        listConfig.forEach { it ->
            it.forEach {
                if (it.value["show"] as Boolean) {
                    when {
                        it.key == "name" -> {
                            addTitle(
                                holder,
                                itemData["name"] as? String,
                                it.value["size"] as? Double,
                                it.value["color"] as? String
                            )

                        }
                        // Every shown key other than "name" must exist in fieldConfig, or the
                        // non-null assertion throws.
                        fieldConfig[it.key]!!["type"] == "image" -> {
                            addImageView(
                                holder,
                                itemData[it.key] as? String,
                                it.value["size"] as? Double
                            )
                        }
                        // Each string in the array becomes its own info line, all sharing one size
                        // and color.
                        fieldConfig[it.key]!!["type"] == "array" -> {
                            (itemData[it.key] as? ArrayList<String>)?.forEach { item ->
                                addInfo(
                                    holder,
                                    item,
                                    it.value["size"] as? Double,
                                    it.value["color"] as? String
                                )
                            }
                        }
                        // Non-string values cast to null here, and addInfo then skips them.
                        itemData[it.key] != null -> {
                            addInfo(
                                holder,
                                itemData[it.key] as? String,
                                it.value["size"] as? Double,
                                it.value["color"] as? String
                            )
                        }
                    }
                }
            }
        }
    }

    private fun addTitle(holder: ViewHolder, mTitle: String?, size: Double?, colorStr: String?) {
        if (mTitle.isNullOrEmpty()) return
        val view = View.inflate(holder.itemView.context, R.layout.item_title, null)
        view.findViewById<TextView>(R.id.tv_title).apply {
            text = mTitle
            setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "name"))
            // Color.parseColor throws IllegalArgumentException if the resolved string isn't a
            // valid color.
            setTextColor(Color.parseColor(colorStr.getActiveColor("#333333")))
        }
        holder.mBinding.container.addView(view)
    }

    private fun addInfo(holder: ViewHolder, mTitle: String?, size: Double?, colorStr: String?) {
        if (mTitle.isNullOrEmpty()) return
        val view = View.inflate(holder.itemView.context, R.layout.item_example, null)
        view.findViewById<TextView>(R.id.tv_example).apply {
            text = mTitle
            setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "meaning"))
            setTextColor(Color.parseColor(colorStr.getActiveColor("#333333")))
        }
        holder.mBinding.container.addView(view)
    }

    private fun addImageView(
        holder: ViewHolder,
        url: String? = null,
        size: Double?
    ) {
        // A null URL is still loaded, as an empty string, so the image view is always added.
        val imgUrl = if (url.isNullOrEmpty()) "" else url
        val realSize = size ?: 1.0
        val view = View.inflate(holder.itemView.context, R.layout.item_list_pic, null)
        val iv = view.findViewById<ImageView>(R.id.iv_pic)
        iv.loadRoundUrl(imgUrl, dp2px(10))
        val params = iv.layoutParams as ConstraintLayout.LayoutParams
        // The size is a fraction of the parent width, so a missing size fills it. The image's
        // layout params must be ConstraintLayout ones, or the cast throws.
        params.matchConstraintPercentWidth = realSize.toFloat()
        holder.mBinding.container.addView(view)
    }

    // Maps a score to a point color: red stays full, green and blue depend on the score.
    private fun createRGB(score: Int): Int {
        var g = 0
        val b: Int
        // Examples: score 100 gives g 255 and b 155. Score 300 gives g 210 and b 0. From 511 up, g
        // stays 0 and the point turns pure red.
        if (255 > score) {
            b = 255 - score
            g = 255
        } else {
            if (255 >= score - 255) {
                g = 255 - (score - 255)
            }
            b = 0
        }
        return Color.rgb(255, g, b)
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>?) :
        FlexibleViewHolder(view, adapter) {

        /**
         * The bind result is force-unwrapped, so item_card_flash must be a data-binding layout.
         */
        val mBinding: ItemCardFlashBinding = DataBindingUtil.bind<ItemCardFlashBinding>(view)!!.apply {
            ivCollect.setOnClickListener {
                // The clicked view passed on is the collect icon, with the holder's current
                // adapter position.
                adapter?.mItemClickListener?.onItemClick(it, flexibleAdapterPosition)
            }
        }

        override fun toggleActivation() {
            super.toggleActivation()
            // Keeps the read marker in step with the selection when activation toggles, without a
            // full rebind.
            val check = mAdapter.isSelected(flexibleAdapterPosition)
            mBinding.ivRead.visibility(check)
        }
    }
}
