/*
 * Renders one card setting row in a FlexibleAdapter list: a title switch, a read icon and one of
 * two seek bars, filled from a map of per-entry settings. Binding copies the show, readable and
 * size values from the map into the widgets, and uses the image seek bar when key is "img". Clicks
 * on the switch and the icon go to the adapter's item click listener. When a seek bar drag ends,
 * the item's data map, the raw progress and the row position go to its BarChangeListener, and the
 * caller decides what to store.
 */
package com.misaren.lightning.ui.item

import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.visibility
import com.misaren.base.extensions.visible
import com.misaren.base.listener.BaseSeekBarListener
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.databinding.ItemCardSettingBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.LinkedHashMap

/**
 * The data map is what the listener receives back. The key picks both the default size and which
 * seek bar is used, and key "img" or uiType 3 hides the read icon.
 */
class CardSettingItem(
    val data: LinkedHashMap<String, LinkedHashMap<String, Any>>,
    private val title: String,
    val barListener: BarChangeListener? = null,
    val uiType: Int, val showBtnColor: Boolean = false,
    val key: String
) :
    AbstractFlexibleItem<CardSettingItem.ViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_card_setting
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder.mBinding.switchTitle.text = title
        // Each entry rewrites the same widgets, so when the map holds several entries only the
        // last one's values stay on screen.
        data.values.forEach {
            // A missing show value counts as true and a missing readable value counts as false.
            holder.mBinding.switchTitle.isChecked = it["show"] as? Boolean ?: true
            holder.mBinding.ivRead.isSelected = it["readable"] as? Boolean ?: false
            holder.mBinding.seekBar.visibility(it["show"] as Boolean)
            holder.mBinding.ivRead.visible()
            Log.e("CardSettingItem", "key=${key}")
            val size = CardConfig.getDefaultSize(key)
            // Both bars are hidden again here, which overrides the visibility just set from show,
            // and exactly one of them is made visible below.
            holder.mBinding.seekBar.invisible()
            holder.mBinding.seekBarImg.invisible()
            if (key == "img") {
                holder.mBinding.seekBarImg.visible()
                // The size is scaled by 100 into progress, so a stored 0.75 becomes 75. A missing
                // or non-Double size falls back to the key's default.
                holder.mBinding.seekBarImg.progress =
                    ((it["size"] as? Double ?: size) * 100).toInt()
            } else {
                holder.mBinding.seekBar.visible()
                holder.mBinding.seekBar.progress = ((it["size"] as? Double ?: size) * 100).toInt()
            }
        }
        holder.mBinding.ivRead.visible()
        // The read icon, made visible above, is hidden again for image cards and for uiType 3.
        if (key == "img" || uiType == 3) {
            holder.mBinding.ivRead.gone()
        }


    }

    /**
     * This returns false for every argument, including the same instance, so no two items ever
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val mBinding: ItemCardSettingBinding =
            DataBindingUtil.bind<ViewDataBinding>(view) as ItemCardSettingBinding

        init {
            val onClickListener = View.OnClickListener {
                adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
            }
            mBinding.ivRead.setOnClickListener(onClickListener)
            mBinding.switchTitle.setOnClickListener(onClickListener)
            // Changes are reported only when a drag ends, not on every progress step.
            mBinding.seekBar.setOnSeekBarChangeListener(object : BaseSeekBarListener {
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.run {
                        Log.e("CardSettingItem", "onProgressChanged::progress=${seekBar?.progress}")
                        // The item is looked up by its current adapter position, and this item is
                        // used instead if that position holds a different item type.
                        val item = adapter.getItem(flexibleAdapterPosition) as? CardSettingItem
                            ?: this@CardSettingItem
                        // Progress is passed as the raw bar value, which is still 100 times the
                        // size.
                        item.barListener?.onChange(
                            item.data, progress,
                            flexibleAdapterPosition
                        )
                    }
                }

            })
            mBinding.seekBarImg.setOnSeekBarChangeListener(object : BaseSeekBarListener {
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.run {
                        Log.e("CardSettingItem", "onProgressChanged::progress=${seekBar?.progress}")
                        val item = adapter.getItem(flexibleAdapterPosition) as? CardSettingItem
                            ?: this@CardSettingItem
                        item.barListener?.onChange(
                            item.data, progress,
                            flexibleAdapterPosition
                        )
                    }
                }
            })
        }
    }

    /**
     * Receives a finished seek bar change: the row's data map, the raw bar progress and the row's
     * adapter position.
     */
    interface BarChangeListener {
        fun onChange(
            data: LinkedHashMap<String, LinkedHashMap<String, Any>>,
            progress: Int,
            position: Int
        )
    }
}
