/*
 * Turns paged card records, each a map from field key to value, into list rows whose content is
 * built at bind time from two configs. multiConfig decides which fields appear, in what order, and
 * with what size and color. fieldConfig gives each field's type, and that type picks whether the
 * value becomes images, several text lines or a single text line. Row height splits the parent's
 * height evenly by rowCount, and a numeric score tints each row's point indicator.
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
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.extensions.dp2px
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.base.extensions.visibility
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.databinding.ItemStudyFlashBinding

class StudyFlashAdapter(
    var rowCount: Int,
    var multiConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>,
    val fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>,
    private var hide: Boolean = false
) :
    PagingDataAdapter<LinkedHashMap<String, Any>, StudyFlashAdapter.ViewHolder>(DIFF_CALLBACK) {

	companion object {

		/**
		 * Both checks return false, so DiffUtil treats every item in a new page list as changed
		 * and rebinds each row.
		 */
		private val DIFF_CALLBACK =
			object : DiffUtil.ItemCallback<LinkedHashMap<String, Any>>() {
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
					return false
				}
			}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder {
		Log.e("RowNum", "adapter::rowNum=$rowCount")
		val inflate = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_study_flash, parent, false)
		if (rowCount > 0) {
			// Integer split of the parent height, e.g. 1200 px with rowCount 3 gives 400 px rows;
			// with zero or a negative count the layout's own height is kept.
			inflate.layoutParams.height = parent.height / rowCount
		}
		return ViewHolder(inflate)
	}

	override fun onBindViewHolder(
		holder: ViewHolder,
		position: Int
	) {
		val item = getItem(position)
		// Recycled holders still carry the previous item's child views, so they are cleared before
		// the null check; a placeholder (null) item is left empty.
		holder.mBinding.container.removeAllViews()
		holder.mBinding.ivMore.visibility(!hide)
		item ?: return

		(item["score"] as? Double)?.let {
			// Score is scaled by 5 before coloring, e.g. 20.0 becomes 100.
			holder.mBinding.ivPoint.setCardBackgroundColor(createRGB(it.toInt() * 5))
		}

		// Views stack in list order and then in each map's insertion order, so reordering the
		// config reorders the card.
		multiConfig.forEach {
			for ((key, value) in it) {
				// Every entry must carry a Boolean "show" value, or the cast throws.
				val show = value["show"] as Boolean
				if (show) {
					// The "name" key is always drawn as a title and never looked up in
					// fieldConfig.
					if (key == "name") {
						addTitle(
							holder,
							item["name"] as? String,
							value["size"] as? Double,
							value["color"] as? String
						)
					} else {
						// Every shown key other than "name" needs a fieldConfig entry, or the !!
						// throws.
						if (fieldConfig[key]!!["type"] == "image") {
							addImageView(
								holder,
								item[key] as? String,
								value["size"] as? Double
							)
						} else if (fieldConfig[key]!!["type"] == "array") {
							(item[key] as? ArrayList<String>)?.forEach { each ->
								addInfo(
									holder,
									each,
									value["size"] as? Double,
									value["color"] as? String
								)
							}
						} else {
							// Any other type must hold a String value, since the cast is
							// unchecked.
							item[key]?.let { info ->
								addInfo(
									holder,
									info as String,
									value["size"] as? Double,
									value["color"] as? String
								)
							}
						}
					}
				}
			}
		}
	}

	private fun addTitle(
		holder: ViewHolder,
		mTitle: String?,
		size: Double?,
		colorStr: String?
	) {
		if (mTitle.isNullOrEmpty()) {
			return
		}

		val infoView =
			View.inflate(holder.itemView.context, R.layout.item_title, null)
		val textTitle = infoView.findViewById<TextView>(R.id.tv_title)
		textTitle.text = mTitle
		textTitle.setTextSize(
			TypedValue.COMPLEX_UNIT_PX,
			CardConfig.getRealShowSize(size, "name")
		)
		// Only a seven-character value starting with "#" is applied; anything else falls back to
		// #333333.
		if (colorStr.isNotNullNorEmpty()) {
			if (colorStr!!.length == 7 && colorStr.startsWith("#")) {
				textTitle.setTextColor(Color.parseColor(colorStr))
			} else {
				textTitle.setTextColor(Color.parseColor("#333333"))
			}
		} else {
			textTitle.setTextColor(Color.parseColor("#333333"))
		}
		holder.mBinding.container.addView(infoView)
	}

	private fun addInfo(
		holder: ViewHolder,
		mTitle: String?,
		size: Double?,
		colorStr: String?
	) {
		if (mTitle.isNullOrEmpty()) {
			return
		}
		val infoView =
			View.inflate(holder.itemView.context, R.layout.item_example, null)
		val textInfo = infoView.findViewById<TextView>(R.id.tv_example)
		textInfo.text = mTitle
		// Sizes go through the "meaning" category and are set as raw pixels.
		textInfo.setTextSize(
			TypedValue.COMPLEX_UNIT_PX,
			CardConfig.getRealShowSize(size, "meaning")
		)
		if (colorStr.isNotNullNorEmpty()) {
			if (colorStr!!.length == 7 && colorStr.startsWith("#")) {
				textInfo.setTextColor(Color.parseColor(colorStr))
			} else {
				textInfo.setTextColor(Color.parseColor("#333333"))
			}
		} else {
			textInfo.setTextColor(Color.parseColor("#333333"))
		}
		holder.mBinding.container.addView(infoView)
	}

	private fun addImageView(
		holder: ViewHolder,
		url: String? = null,
		size: Double?
	) {
		if (url.isNullOrEmpty()) {
			return
		}
		val defSize = size
			?: CardConfig.getDefaultSize("img")
		val imageView = View.inflate(holder.itemView.context, R.layout.item_list_pic, null)
		val ivPic = imageView.findViewById<ImageView>(R.id.iv_pic)
		ivPic.loadRoundUrl(url, 10.dp2px())
		val param = ivPic.layoutParams as ConstraintLayout.LayoutParams
		param.matchConstraintPercentWidth = defSize.toFloat()
		holder.mBinding.container.addView(imageView)
	}

	// Maps the score to the background color of the point indicator
	private fun createRGB(score: Int): Int {
		var blue = 255
		var green = 255
		val red = 255
		// Red and green stay at 255 and blue falls as the score rises, e.g. score 100 gives
		// rgb(255, 255, 155); score 0 gives white.
		if (score < blue) {
			blue -= score
		} else {
			blue = 0
			green = if (255 - score <= green) green + score else 0
		}
		return Color.rgb(red, green, blue)
	}

	fun getCurrentCard(pos: Int): LinkedHashMap<String, Any>? {
		// Returns null for an index outside 0 until itemCount, as well as for a not-yet-loaded
		// item.
		return if (pos < itemCount && -1 < pos) {
			getItem(pos)
		} else null
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/**
		 * The inflated item_study_flash layout must bind to ItemStudyFlashBinding, or this cast
		 * throws.
		 */
		val mBinding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemStudyFlashBinding
	}

	interface CardListClickListener {
		fun onItemClick(view: View, position: Int)
		fun onItemLongClick(position: Int): Boolean
	}
}
