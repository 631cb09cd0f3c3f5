/*
 * A FlexibleAdapter list item whose row is assembled at bind time from three maps: `data` holds
 * the field values, `singlePageConfig` lists field keys with their "show" and "size" settings in
 * display order, and `fieldConfig` gives each remaining key's "type". Each bind empties the
 * holder's container and walks the config, sending every shown field to one of four helpers by key
 * or type. Each helper skips a null or empty value, inflates its own small layout, applies the
 * size and appends the view, so rows stack in config order.
 */
package com.misaren.lightning.ui.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.dp2px
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemFollowBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class FollowReadItem(
    val data: LinkedHashMap<String, Any?>,
    var singlePageConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>,
    val fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>
) :
    AbstractFlexibleItem<FollowReadItem.ViewHolder>() {

    /**
     * Returns false for every argument, including this same instance.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_follow
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        // Both arguments are asserted non-null, so a null view or adapter throws
        // NullPointerException here.
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Holders are recycled, so children added by an earlier bind must be removed first or rows
        // from different items would pile up.
        holder.mBinding.container.removeAllViews()
        // Order comes from the list, then from each LinkedHashMap's insertion order.
        singlePageConfig
            .forEach {
                it.entries.forEach { entry ->
                    val key = entry.key
                    val value = entry.value
                    // The cast needs "show" present and Boolean; a missing or non-Boolean value
                    // throws instead of hiding the field.
                    val isShow = value["show"] as Boolean
                    if (isShow) {
                        // "name", "symbol" and "meaning" are chosen by key alone and never consult
                        // `fieldConfig`; "size" must be a Double, so an integer value fails the
                        // cast.
                        when (key) {
                            "name" -> {
                                addTitle(
                                    holder,
                                    data[key] as? String,
                                    value["size"] as Double
                                )
                            }
                            "symbol" -> {
                                addExplain(
                                    holder,
                                    data[key] as? String,
                                    value["size"] as Double
                                )
                            }
                            "meaning" -> {
                                addExplain(
                                    holder,
                                    data[key] as? String,
                                    value["size"] as Double
                                )
                            }
                            else -> {
                                // Any other shown key must exist in `fieldConfig`, or the `!!`
                                // throws; a missing or unknown "type" falls through to explain
                                // text.
                                when (fieldConfig[key]!!["type"]) {
                                    "array" -> {
                                        // A value that is not an ArrayList casts to null, and the
                                        // field adds nothing.
                                        val mList = data[key] as? ArrayList<String>
                                        mList?.forEach { i ->
                                            addExample(
                                                holder,
                                                i,
                                                value["size"] as Double
                                            )
                                        }
                                    }
                                    "image" -> {
                                        addImageView(
                                            holder,
                                            data[key] as? String,
                                            value["size"] as Double
                                        )
                                    }
                                    else -> {
                                        // Non-String values, such as numbers, cast to null and are
                                        // skipped by `addExplain`.
                                        addExplain(
                                            holder,
                                            data[key] as? String,
                                            value["size"] as Double
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * The cast assumes the bound layout is item_follow; any other binding class throws
         * ClassCastException.
         */
        val mBinding: ItemFollowBinding =
            (DataBindingUtil.bind<ViewDataBinding>(view) as ItemFollowBinding).apply {
                // The listener is created but never attached to a view
                View.OnClickListener {
                    adapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition)
                }
            }

    }

    /**
     * Text size is 72 × size in sp, so a size of 0.5 gives 36 sp and 1.0 gives 72 sp.
     */
    private fun addTitle(holder: ViewHolder, mTitle: String?, size: Double = 1.0) {
        if (mTitle.isNullOrEmpty())
            return
        val view: View =
            View.inflate(holder.itemView.context, R.layout.item_follow_title, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mTitle
        tvTitle.textSize = (72 * size).toFloat()
        holder.mBinding.container.addView(view)
    }

    /**
     * Text size is 16 + 8 × size in sp: a size of 0 gives 16 sp and 1.0 gives 24 sp.
     */
    private fun addExplain(holder: ViewHolder, mTitle: String?, size: Double = 1.0) {
        if (mTitle.isNullOrEmpty())
            return
        val view: View =
            View.inflate(holder.itemView.context, R.layout.item_follow_explain, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_explain)
        tvTitle.text = mTitle
        tvTitle.textSize = (16 + 8 * size).toFloat()
        holder.mBinding.container.addView(view)
    }

    /**
     * Uses the same 16 + 8 × size scale as `addExplain`, but with the example layout, and is
     * called once per array element.
     */
    private fun addExample(holder: ViewHolder, mTitle: String?, size: Double = 1.0) {
        if (mTitle.isNullOrEmpty())
            return
        val view: View =
            View.inflate(holder.itemView.context, R.layout.item_follow_example, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_example)
        tvTitle.text = mTitle
        tvTitle.textSize = (16 + 8 * size).toFloat()
        holder.mBinding.container.addView(view)
    }

    /**
     * Loads the URL with 10 dp rounded corners; `size` sets the width as a fraction of the parent,
     * so 0.8 means 80%.
     */
    private fun addImageView(holder: ViewHolder, url: String?, size: Double = 1.0) {
        if (url.isNullOrEmpty())
            return
        val view: View =
            View.inflate(holder.itemView.context, R.layout.item_list_pic, null)
        val ivPic = view.findViewById<ImageView>(R.id.iv_pic)
        ivPic.loadRoundUrl(url, 10.dp2px())
        // The cast requires iv_pic's parent in item_list_pic to be a ConstraintLayout.
        val params = ivPic.layoutParams as ConstraintLayout.LayoutParams
        // The params object is changed before the view is added, so the first layout pass picks up
        // the new width.
        params.matchConstraintPercentWidth = size.toFloat()
        holder.mBinding.container.addView(view)
    }
}
