/*
 * Renders each paged card, a map from field key to value, as rows of child views added to the
 * binding's container each time it is bound, rather than from a fixed layout. singlePageConfig
 * decides which fields appear, in what order and with what size and color. fieldConfig supplies
 * the type of each field other than name, symbol and meaning, which picks a text, list or image
 * row. Tapping a text row passes its text and a field key to listener, and getCurrentCard reads
 * the card at a position without going out of range.
 */
package com.misaren.lightning.ui.adapter

import android.graphics.Color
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
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.databinding.ItemFollowBinding

/**
 * 卡片
 */
class FollowCardAdapter (var listener: ((value: String, key: String) -> Unit)? = null, var singlePageConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>, val fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>) :
    PagingDataAdapter<LinkedHashMap<String, Any>, FollowCardAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LinkedHashMap<String, Any>>() {
            override fun areItemsTheSame(
                oldItem: LinkedHashMap<String, Any>,
                newItem: LinkedHashMap<String, Any>
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: LinkedHashMap<String, Any>,
                newItem: LinkedHashMap<String, Any>
            ): Boolean {
                for (key in newItem.keys) {
                    if (!oldItem.containsKey(key) || "${newItem[key]}" != "${oldItem[key]}") {
                        return false
                    }
                }
                return false
            }
        }
    }

    /**
     * Holds the binding whose container receives every row added in onBindViewHolder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding : ItemFollowBinding = DataBindingUtil.bind<ItemFollowBinding>(itemView) as ItemFollowBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_follow, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder still carries the previous card's rows, so clearing first keeps rows
        // from piling up across binds.
        holder.mBinding.container.removeAllViews()
        // getItem returns null for a placeholder, which leaves the card empty.
        val itemData = getItem(position)
        if (itemData != null) {
            // Rows follow the list order and, within each map, the LinkedHashMap's insertion
            // order, so reordering the config reorders the card.
            for (map in singlePageConfig) {
                for ((key, value) in map) {
                    // Each config entry must hold a Boolean under show; a missing or differently
                    // typed value throws here.
                    val show = value["show"] as Boolean
                    if (show) {
                        // name, symbol and meaning are handled without fieldConfig; every other
                        // shown key is looked up there.
                        if (key == "name") {
                            // size must be stored as a Double; an Int or absent value arrives as
                            // null and is left to CardConfig.
                            this.addTitle(holder, itemData[key] as? String, value["size"] as? Double, value["color"] as? String)
                        }else if (key == "symbol") {
                            this.addExplain(holder, itemData[key] as? String, value["size"] as? Double, value["color"] as? String, "symbol")
                        }else if (key == "meaning") {
                            this.addExplain(holder, itemData[key] as? String, value["size"] as? Double, value["color"] as? String, "meaning")
                        }else {
                            // Every other shown key must be present in fieldConfig, otherwise the
                            // non-null assertion throws.
                            if (fieldConfig[key]!!["type"] == "array") {
                                // Each string becomes its own row; a value that is not an
                                // ArrayList gives null and adds nothing.
                                val list = itemData[key] as? ArrayList<String>
                                if (list != null) {
                                    for (it in list) {
                                        this.addExample(holder, it, value["size"] as? Double, value["color"] as? String)
                                    }
                                }
                            }else if (fieldConfig[key]!!["type"] == "image") {
                                // Image rows take only a size; the configured color is not passed
                                // on.
                                this.addImageView(holder, itemData[key] as? String, value["size"] as? Double)
                            }else {
                                // Any other type falls back to a plain text row, reported to
                                // listener under the field's own key.
                                this.addExplain(holder, itemData[key] as? String, value["size"] as? Double, value["color"] as? String, key)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加标题
     */
    private fun addTitle(holder: ViewHolder, text: String?, size: Double?, color: String?) {
        // Null or empty text adds no row, so an absent field leaves no gap.
        if (text.isNullOrEmpty()) {
            return
        }
        val inflate = View.inflate(holder.itemView.context, R.layout.item_follow_title, null)
        val textView = inflate.findViewById<TextView>(R.id.tv_title)
        textView.text = text
        // The size is applied in pixels, so CardConfig.getRealShowSize must return a pixel value;
        // the name key selects its title sizing.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "name"))
        // The result of getActiveColor goes through Color.parseColor, which throws on a string it
        // cannot parse.
        textView.setTextColor(Color.parseColor(getActiveColor(color, "#333333")))
        textView.setOnClickListener { listener?.invoke(text, "name") }
        holder.mBinding.container.addView(inflate)
    }

    /**
     * 添加说明文字
     */
    private fun addExplain(holder: ViewHolder, text: String?, size: Double?, color: String?, key: String) {
        if (text.isNullOrEmpty()) {
            return
        }
        val inflate = View.inflate(holder.itemView.context, R.layout.item_follow_explain, null)
        val textView = inflate.findViewById<TextView>(R.id.tv_explain)
        textView.text = text
        // The same key drives both sizing and the listener callback, so symbol, meaning and other
        // text fields stay distinguishable.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, key))
        textView.setTextColor(Color.parseColor(getActiveColor(color, "#333333")))
        textView.setOnClickListener { listener?.invoke(text, key) }
        holder.mBinding.container.addView(inflate)
    }

    /**
     * 添加列表字段的一项
     */
    private fun addExample(holder: ViewHolder, text: String?, size: Double?, color: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        val inflate = View.inflate(holder.itemView.context, R.layout.item_follow_example, null)
        val textView = inflate.findViewById<TextView>(R.id.tv_example)
        textView.text = text
        // List items share the other size class and report key other rather than their field key,
        // so listener cannot tell which list a tapped item came from.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "other"))
        textView.setTextColor(Color.parseColor(getActiveColor(color, "#333333")))
        textView.setOnClickListener { listener?.invoke(text, "other") }
        holder.mBinding.container.addView(inflate)
    }

    /**
     * 添加图片
     */
    private fun addImageView(holder: ViewHolder, url: String?, size: Double?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // With no configured size the image falls back to CardConfig's img default.
        val realSize = size ?: CardConfig.getDefaultSize("img")
        val inflate = View.inflate(holder.itemView.context, R.layout.item_list_pic, null)
        val imageView = inflate.findViewById<ImageView>(R.id.iv_pic)
        imageView.loadRoundUrl(url, 10.dp2px())
        (imageView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = realSize.toFloat()
        holder.mBinding.container.addView(inflate)
    }

    /** 当前卡片 */
    fun getCurrentCard(pos: Int): LinkedHashMap<String, Any>? {
        // Positions outside 0 until itemCount, such as -1 or itemCount, give null instead of
        // throwing; an in-range placeholder also gives null.
        return if (pos < itemCount && -1 < pos) getItem(pos) else null
    }
}
