/*
 * Renders one card in a FlexibleAdapter list by building its content at bind time instead of from
 * a fixed layout. bindViewHolder empties the holder's container, then walks singlePageConfig in
 * order and appends one child view per configured field. The builder is chosen by the key name or
 * by the "type" in fieldConfig. Each add helper returns without adding a view when its value is
 * null or empty, so missing data leaves no gap.
 */
package com.misaren.lightning.ui.item

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.BaseApp
import com.misaren.base.extensions.dp2px
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemFollowBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CardContentItem(
    val data: HashMap<String, Any?>,
    var singlePageConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>,
    val fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>,
) : AbstractFlexibleItem<CardContentItem.ViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_follow
    }

    /**
     * FlexibleAdapter calls this with the inflated item_follow view. Both arguments are
     * force-unwrapped, so a null view or adapter throws.
     */
    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    /**
     * Returning false means an item never equals any other item, not even itself, so the adapter
     * treats every instance as distinct.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        holder.apply {
            // Holders are recycled, so the container still holds the previous card's views.
            // Without this clear, each bind would stack new views under the old ones.
            mBinding.container.removeAllViews()
            // Each page config entry maps a data field to the view that renders it
            singlePageConfig.forEach() {
                it.forEach { (key, config) ->
                    if (key == "name") {
                        val mTitle = data[key] as? String
                        // The config must hold "size" as a Double. A missing value, or one stored
                        // as an Int, makes this cast throw.
                        addTitle(this, mTitle, config["size"] as Double)
                    }else if (key == "symbol") {
                        val symbol = data[key] as? String
                        addExplain(this, symbol, config["size"] as Double)
                    }else if (key == "meaning") {
                        val meaning = data[key] as? String
                        addExplain(this, meaning, config["size"] as Double)
                    } else {
                        // Any key other than name, symbol or meaning must have an entry in
                        // fieldConfig. A missing entry throws here.
                        if (fieldConfig.get(key)!!.get("type") == "array") {
                            // The element type is not checked by this cast. Each element becomes
                            // its own example row, in list order.
                            val examples = data[key] as? ArrayList<String>
                            examples?.forEach {
                                addExample(this, it, config["size"] as Double)
                            }
                        } else if (fieldConfig.get(key)!!.get("type") == "image") {
                            // A type other than array or image falls through to the plain
                            // explanation row below.
                            val url = data[key] as? String?
                            addImageView(this, url, config["size"] as Double)
                        }else {
                            val mTitle = data[key] as? String
                            addExplain(this, mTitle, config["size"] as Double)
                        }
                    }
                }
            }
        }
    }
    private fun addTitle(holder: ViewHolder, mTitle: String?, size: Double = 1.0) {
        if (mTitle.isNullOrEmpty()) {
            return
        }
        holder.apply {
            val item = View.inflate(itemView.context, R.layout.item_follow_title, null)
            item.findViewById<TextView>(R.id.tv_title).apply {
                text = mTitle
                // getDimensionPixelSize already returns pixels, so the unit is PX. Using SP would
                // scale the dimension a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.max_title).toFloat())
            }
            mBinding.container.addView(item)
        }
    }
    private fun addExplain(holder: ViewHolder, mTitle: String?, size: Double = 1.0) {
        if (mTitle.isNullOrEmpty()) {
            return
        }
        holder.apply {
            // Resources are read from the application context rather than the item view's context.
            val explain = BaseApp.context.resources.getDimensionPixelSize(R.dimen.max_info)
            val explainSub = BaseApp.context.resources.getDimensionPixelSize(R.dimen.min_info)
            val item = View.inflate(itemView.context, R.layout.item_follow_explain, null)
            item.findViewById<TextView>(R.id.tv_explain).apply {
                text = mTitle
                setTextSize(TypedValue.COMPLEX_UNIT_PX, explain.toFloat())
            }
            mBinding.container.addView(item)
        }
    }
    private fun addExample(holder: ViewHolder, mTitle: String?, size: Double = 1.0) {
        if (mTitle.isNullOrEmpty()) {
            return
        }
        holder.apply {
            val item = View.inflate(itemView.context, R.layout.item_follow_example, null)
            item.findViewById<TextView>(R.id.tv_example).apply {
                text = mTitle
                setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApp.context.resources.getDimensionPixelSize(R.dimen.max_info).toFloat())
            }
            mBinding.container.addView(item)
        }
    }
    private fun addImageView(holder: ViewHolder, url: String?, size: Double = 1.0) {
        if (url.isNullOrEmpty()) {
            return
        }
        holder.apply{
            val item = View.inflate(itemView.context, R.layout.item_list_pic, null)
            item.findViewById<ImageView>(R.id.iv_pic).apply {
                // Loads the image with its corners rounded by 10dp, converted to pixels.
                loadRoundUrl(url, dp2px(10), 0)
                // This cast requires iv_pic's parent in item_list_pic to be a ConstraintLayout.
                // Any other parent throws.
                val lp = layoutParams as ConstraintLayout.LayoutParams
                // size is the fraction of the constrained width. For example, 0.5 gives an image
                // half as wide as the space its constraints allow.
                lp.matchConstraintPercentWidth = size.toFloat()
            }
            mBinding.container.addView(item)
        }
    }
    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Binds the inflated item_follow root, and the result is cast to ItemFollowBinding to
         * reach its container.
         */
        val mBinding: ItemFollowBinding = DataBindingUtil.bind<ViewDataBinding>(view) as ItemFollowBinding
    }
}
