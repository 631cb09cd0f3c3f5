/*
 * Shows one card as a vertical stack of inflated rows, built either from a field map and detail
 * passed in the intent or from a card fetched by key through the view model. initIntent picks the
 * source by setting fromType and seeding the view model. initData then either renders at once or
 * starts the fetch, and the observer renders when that fetch succeeds. Rendering walks the
 * single-page config in order, chooses a title, explain, example or image row for each field, and
 * sizes each row from that field's size argument.
 */
package com.misaren.lightning.ui.detail

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.dp2px
import com.misaren.base.extensions.loadRoundUrl
import com.misaren.base.extensions.showToast
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.databinding.ActivityCardContentBinding

class CardDetailActivity : BaseActivity<ActivityCardContentBinding>() {
    val viewModel: DetailViewModel by viewModels()

    /**
     * Raw field values keyed by field name; used only together with detail on the local path.
     */
    private val data: HashMap<String, Any?>? by lazy {
        intent?.getSerializableExtra("data") as? HashMap<String, Any?>
    }
    private val detail: ClassDetailBean? by lazy {
        intent?.getSerializableExtra("detail") as? ClassDetailBean
    }
    /**
     * Card key for the fetch path, used only when data or detail is missing; null becomes an empty
     * string in initIntent.
     */
    private val cardKey: String? by lazy {
        intent?.getSerializableExtra("key") as? String
    }

    override fun initIntent() {
        super.initIntent()
        // The local path needs both extras, and when it is taken the detail's fieldConfig and
        // singlePageConfig must be non-null.
        if (data != null && detail != null) {
            viewModel.fromType.value = 0
            viewModel.datas.value = data
            viewModel.fieldConfig.value = detail!!.fieldConfig!!
            viewModel.singlePageConfig.value = detail!!.singlePageConfig!!
            return
        }
        // A missing extra of either kind sends the screen down the fetch-by-key path instead.
        viewModel.fromType.value = 2
        viewModel.cardKey.value = cardKey ?: ""
    }

    override fun initToolbar() {
        super.initToolbar()
        detail?.let {
            toolbar?.tvTitle()?.text = it.name ?: ""
        }
    }

    override fun initData() {
        // Relies on fromType having been set in initIntent; any value other than 0 starts the load
        // rather than rendering.
        when (viewModel.fromType.value) {
            0 -> {
                addContentToUI()
            }
            else -> {
                viewModel.getCardDetail()
            }
        }
    }

    override fun initView() {

    }

    override fun layoutId(): Int = R.layout.activity_card_content

    private fun addContentToUI() {
        val info = viewModel.datas.value

        val fieldConfig = viewModel.fieldConfig.value!!
        // Clearing first keeps a second render, such as the one after a fetch, from stacking
        // duplicate rows.
        binding.layoutMain.removeAllViews()

        val singlePage = viewModel.singlePageConfig.value
        // Each entry maps field names to their arguments, and iteration order decides row order.
        // Example: [{name}, {examples}], where examples is typed array in fieldConfig and holds
        // two strings, yields one title row followed by two example rows.
        singlePage?.forEach { map ->
            map.forEach {
                val fieldName = it.key
                val fieldArgu = it.value
                // name, symbol and meaning are matched by name. Every other field is dispatched by
                // its type in fieldConfig, which must have an entry for it.
                if (fieldName == "name") {
                    addTitle(info!![fieldName] as? String, fieldArgu["size"] as Double)
                } else if (fieldName == "symbol") {
                    addExplain(info!![fieldName] as? String, fieldArgu["size"] as Double)
                } else if (fieldName == "meaning") {
                    addExplain(info!![fieldName] as? String, fieldArgu["size"] as Double)
                } else {
                    val fieldInfo = fieldConfig[fieldName]
                    if (fieldInfo!!["type"] == "array") {
                        val strs = info!![fieldName] as? ArrayList<String>
                        strs?.forEach { value ->
                            addExample(value, fieldArgu["size"] as Double)
                        }
                    } else if (fieldInfo["type"] == "image") {
                        addImageView(info!![fieldName] as? String, fieldArgu["size"] as Double)
                    } else {
                        addExplain(info!![fieldName] as? String, fieldArgu["size"] as Double)
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addTitle(mTitle: String?, size: Double?) {
        if (mTitle.isNullOrEmpty()) return
        val view = View.inflate(this, R.layout.item_follow_title, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        tvTitle.text = mTitle
        // Text size is applied in raw pixels, so the value from getRealShowSize is used as already
        // scaled for the screen.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "name"))
        binding.layoutMain.addView(view)
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun addExplain(mTitle: String?, size: Double?) {
        if (mTitle.isNullOrEmpty()) return
        val view = View.inflate(this, R.layout.item_follow_explain, null)
        val tvExplain: TextView = view.findViewById(R.id.tv_explain)
        tvExplain.text = mTitle
        tvExplain.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "meaning"))
        binding.layoutMain.addView(view)
    }

    @SuppressLint("InflateParams")
    private fun addExample(mTitle: String?, size: Double?) {
        if (mTitle.isNullOrEmpty()) return
        if (size == null)
            CardConfig.getDefaultSize("meaning")
        val view = View.inflate(this, R.layout.item_follow_example, null)
        val tvExample: TextView = view.findViewById(R.id.tv_example)
        tvExample.text = mTitle
        tvExample.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardConfig.getRealShowSize(size, "meaning"))
        binding.layoutMain.addView(view)
    }

    @SuppressLint("InflateParams")
    private fun addImageView(url: String?, size: Double?) {
        if (url.isNullOrEmpty()) return
        // A missing size falls back to the default for images.
        val usedSize = size ?: CardConfig.getDefaultSize("img")
        val view = View.inflate(this, R.layout.item_list_pic, null)
        val imageView: ImageView = view.findViewById(R.id.iv_pic)
        imageView.loadRoundUrl(url, 10.dp2px())
        // 尺寸作为图片宽度的百分比
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The size is a fraction of the constrained width, so 0.5 gives half.
        params.matchConstraintPercentWidth = usedSize.toFloat()
        binding.layoutMain.addView(view)
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.uiDetailResult.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            // The configs and card info are stored before rendering because addContentToUI reads
            // them back from the view model. The toolbar title is replaced with a fixed string.
            it.isSuccess()?.let {
                closeProgressHub()
                toolbar?.tvTitle()?.text = "卡片详情"
                viewModel.fieldConfig.value = it.fieldConfig!!
                viewModel.singlePageConfig.value = it.singlePageConfig!!
                viewModel.datas.value = it.cardInfo
                addContentToUI()
            }
            // An error only hides the progress hub and shows a toast, so any rows already on
            // screen stay as they were.
            it.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        }
    }
}
