/*
 * Runs a card display settings panel that reads and writes the activity-scoped CardListViewModel
 * shared with the hosting activity. initView copies the model's current values into seek bars, the
 * white-background checkbox and the background previews, and lazyLoad fills a four-entry sort grid
 * plus a list of per-field rows built on the IO dispatcher from classDetailBean. Seek bars and the
 * checkbox write back through the model's patch or save calls, and background taps set mBgType and
 * navigationItemPos. Edits, size changes and drags on field rows rebuild the whole config list
 * from the adapter, store it on classDetailBean for the current uiType, then call save. Observers
 * refresh the text color, the background previews and the progress dialog as results arrive.
 */
package com.misaren.lightning.ui.bag

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadThemeUrl
import com.misaren.base.extensions.loadUrl
import com.misaren.base.extensions.setBgColor
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.listener.BaseSeekBarListener
import com.misaren.base.view.recyclerview.itemDecoration.SpacesItemDecoration
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.databinding.FragmentCardSettingNewBinding
import com.misaren.lightning.ui.content.CardListViewModel
import com.misaren.lightning.ui.item.CardSettingItem
import com.misaren.lightning.ui.item.CardSortItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.helpers.ActionModeHelper
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.LinkedHashMap

class NewCardSettingFragment : BaseFragment<FragmentCardSettingNewBinding>(),
    FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemMoveListener,
    CardSettingItem.BarChangeListener, View.OnClickListener {

    private var mDrawerLayout: DrawerLayout? = null
    /**
     * Scoped to the activity, so the values changed here are the same instances other screens of
     * that activity observe.
     */
    private val viewModel: CardListViewModel by activityViewModels()
    private var actionModeHelper: ActionModeHelper? = null
    /**
     * Four columns, matching the four sort items added in addSortItems and the span count given to
     * SpacesItemDecoration.
     */
    private val sortLayoutManager by lazy {
        SmoothScrollGridLayoutManager(context, 4)
    }
    private val configAdapter by lazy {
        FlexibleAdapter<AbstractFlexibleItem<*>>(arrayListOf(), this)
    }
    private val sortAdapter by lazy {
        FlexibleAdapter<AbstractFlexibleItem<*>>(arrayListOf(), this)
    }

    override fun layoutId(): Int = R.layout.fragment_card_setting_new

    override fun initToolbar() {
        super.initToolbar()
    }

    override fun initView() {
        initConfigRecyclerView()
        initSortPageView()
        // The inverse of the TTS listener below: a speed of 1.0 shows as progress 50, and progress
        // 25 is stored back as 0.5.
        binding.seekBarSpeedTts.progress = (50 * viewModel.mSpeedTts.value!!).toInt()
        binding.seekBarPage.progress = viewModel.mRowNum.value!!.toInt()
        // The inverse of the flash listener: a stored speed of 2.0 shows as progress 5.
        binding.seekBarSpeedFlash.progress = (10.0 / viewModel.mPlaySpeed.value!!).toInt()
        // All three start hidden; the uiType branch and the permission check below show only what
        // applies.
        binding.groupTts.gone()
        binding.groupPage.gone()
        binding.btnSaveDefault.gone()

        // uiType 3 uses the flash-play card values and the page group, 2 uses the follow-card
        // values and the TTS group, and any other value uses the content card. Opacity is scaled
        // by 10, so 0.6 shows as progress 6.
        if (viewModel.uiType == 3) {
            binding.groupPage.visible()
            // Plain string equality, so only the exact text "#FFFFFF" checks the box.
            binding.checkBgWhite.isChecked = viewModel.mFlashPlayCardColor.value!! == "#FFFFFF"
            binding.seekBarAlpha.progress = (viewModel.mFlashPlayCardOpacity.value!! * 10).toInt()
        } else if (viewModel.uiType == 2) {
            binding.groupTts.visible()
            binding.checkBgWhite.isChecked = viewModel.mFollowCardColor.value!! == "#FFFFFF"
            binding.seekBarAlpha.progress = (viewModel.mFollowCardOpacity.value!! * 10).toInt()
        } else {
            binding.checkBgWhite.isChecked = viewModel.mContentCardColor.value!! == "#FFFFFF"
            binding.seekBarAlpha.progress =
                (viewModel.mContentCardOpacity.value!! * 10).toInt()
        }

        // Only color type 1 paints the color preview here; the image preview is filled from
        // classDetailBean.bgContent below.
        if (viewModel.mBgType.value != null) {
            if (viewModel.mBgType.value == 1) {
                binding.ivBgColor.setBgColor(viewModel.mBgContent.value!!)
            }
        }

        if (viewModel.classDetailBean.value!!.bgContent != null) {
            binding.ivImageBg.loadUrl(viewModel.classDetailBean.value!!.bgContent!!)
        }
        // The save-as-default button appears only when hasPermission is true; the !! makes a
        // missing flag throw.
        if (viewModel.classDetailBean.value!!.hasPermission!!) {
            binding.btnSaveDefault.visible()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        addSortItems()
        addConfigItems()
    }

    private fun setContentColor() {
        // Writes 3, alongside the 1 and 2 written by the background taps in onClick; observers of
        // navigationItemPos decide what each value opens.
        viewModel.navigationItemPos.value = 3
    }

    override fun initListener() {
        binding.contentColor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setContentColor()
            }
        })

        binding.seekBarAlpha.setOnSeekBarChangeListener(object : BaseSeekBarListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // Sends the raw 0–10 progress; initView shows the stored opacity times 10 on
                    // the same scale.
                    viewModel.patchBgAlphaConfig(it.progress)
                }
            }
        })

        binding.seekBarSpeedTts.setOnSeekBarChangeListener(object : BaseSeekBarListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // Clamped to at least 1 so the stored speed is never zero: progress 0 becomes
                    // 1, stored as 0.02.
                    val i = if (it.progress < 1) 1 else it.progress
                    viewModel.mSpeedTts.value = i.toDouble() / 50
                    viewModel.patchTtsSpeed()
                    // Bumped by one on every release, so observers get a fresh value even when the
                    // speed itself did not change.
                    viewModel.setTtsSpead.value = viewModel.setTtsSpead.value!! + 1
                }
            }
        })
        binding.seekBarSpeedFlash.setOnSeekBarChangeListener(object : BaseSeekBarListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val i = if (it.progress >= 1) it.progress else 1
                    // The division runs in floating point, so progress 3 gives 3.33 and any
                    // progress above 10 gives a speed below 1.0. Progress is clamped to at least 1
                    // above, so the division never sees zero.
                    viewModel.mPlaySpeed.value = 10.0 / i
                    viewModel.save()
                }
            }
        })

        binding.seekBarPage.setOnSeekBarChangeListener(object : BaseSeekBarListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    Log.e("seekBarPage", "onStopTrackingTouch::progress=${seekBar.progress}")
                    // At least one row is stored, even if the bar is dragged to 0.
                    viewModel.mRowNum.value = if (it.progress < 1) 1 else it.progress
                    viewModel.save()
                }
            }
        })
        binding.checkBgWhite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Read after the click, so isChecked already holds the new toggled state.
                viewModel.patchBgConfig(binding.checkBgWhite.isChecked)
            }
        })
        binding.ivBgColor.setOnClickListener(this)
        binding.tvColorBg.setOnClickListener(this)
        binding.tvImageBg.setOnClickListener(this)
        binding.ivImageBg.setOnClickListener(this)
        binding.btnSaveDefault.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The icon and the label of each background option share a branch, so either one
            // selects the same type and page.
            R.id.iv_bg_color, R.id.tv_color_bg -> {
                viewModel.mBgType.value = 1
                viewModel.navigationItemPos.value = 1
            }
            R.id.iv_image_bg, R.id.tv_image_bg -> {
                viewModel.mBgType.value = 2
                viewModel.navigationItemPos.value = 2
            }
            R.id.btn_save_default -> {
                viewModel.saveDefaultConfig()
            }
        }
    }

    override fun startObserve() {
        viewModel.textColor.observe(this) {
            showTextColor()
        }
        // While loading, the progress dialog is shown. On success every config row is rebound, and
        // on error the message is shown as a toast.
        viewModel.uiConfigData.observe(this) { result ->
            if (result.isLoading()) {
                showProgressHub()
            }
            val success = result.isSuccess()
            closeProgressHub()
            if (success) {
                configAdapter.notifyDataSetChanged()
            }
            result.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        }

        viewModel.uiDefaultConfigData.observe(this) { result ->
            if (result.isLoading()) {
                showProgressHub()
            }
            val success = result.isSuccess()
            closeProgressHub()
            // The fixed success toast reads, in Chinese, that the default configuration was saved.
            if (success) {
                "默认配置保存成功！".showToast()
            }
            result.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        }

        // A value containing "#" is treated as a color for the color preview; anything else is
        // loaded as an image URL, and the image view's background is set to 0, which is
        // transparent.
        viewModel.mBgContent.observe(this) { result ->
            if (result.contains("#")) {
                binding.ivBgColor.setBgColor(result)
            } else {
                binding.ivImageBg.loadThemeUrl(result)
                binding.ivImageBg.setBackgroundColor(0)
            }
        }
    }

    /**
     * Toggles a flag in every inner map of the tapped row, for example readable true becomes
     * false. The cast requires each inner map to hold a Boolean under that key. A tap on
     * card_color returns at once, with nothing saved.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        val map = (configAdapter.getItem(position) as CardSettingItem).data
        val list = map.values
        val key = (configAdapter.getItem(position) as CardSettingItem).key
        when (view.id) {
            R.id.card_color -> return false
            R.id.iv_read -> {
                (view as? ImageView)?.isSelected = !view.isSelected
                list.forEach {
                    it["readable"] = !(it["readable"] as Boolean)
                }
            }
            R.id.switch_title -> {
                list.forEach {
                    it["show"] = !(it["show"] as Boolean)
                }
            }
            else -> {

            }
        }
        // uiType 3 stores multiPageConfig, 1 stores listViewConfig, and every other value, 2
        // included, stores singlePageConfig. Only the tapped row is rebound afterwards.
        if (viewModel.uiType == 3) {
            viewModel.classDetailBean.value!!.multiPageConfig = getListConfig()
        } else if (viewModel.uiType == 1) {
            viewModel.classDetailBean.value!!.listViewConfig = getListConfig()
        } else {
            viewModel.classDetailBean.value!!.singlePageConfig = getListConfig()
        }
        viewModel.save()
        configAdapter.notifyItemChanged(position)
        return false
    }

    /**
     * The row is found by position, and the size computed from progress by CardConfig.getTextSize
     * is written into every inner map of that row before the whole list is rebuilt and saved with
     * the same uiType mapping as onItemClick.
     */
    override fun onChange(
        data: LinkedHashMap<String, LinkedHashMap<String, Any>>,
        progress: Int,
        position: Int
    ) {
        val map = (configAdapter.getItem(position) as CardSettingItem).data
        val key = (configAdapter.getItem(position) as CardSettingItem).key
        map.values.forEach { value ->
            Log.e("Setting", "onChange::SIZE=${CardConfig.getTextSize(progress)}")
            value["size"] = CardConfig.getTextSize(progress)
        }
        if (viewModel.uiType == 3) {
            viewModel.classDetailBean.value!!.multiPageConfig = getListConfig()
        } else if (viewModel.uiType == 1) {
            viewModel.classDetailBean.value!!.listViewConfig = getListConfig()
        } else {
            viewModel.classDetailBean.value!!.singlePageConfig = getListConfig()
        }
        viewModel.save()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

    }

    /**
     * Every drag step is allowed; the new order is stored only once the drag ends, in
     * onActionStateChanged.
     */
    override fun shouldMoveItem(fromPosition: Int, toPosition: Int): Boolean = true

    fun setDrawerLayout(drawerLayout: DrawerLayout) {
        mDrawerLayout = drawerLayout
    }

    /**
     * Collects each row's data map in current adapter order, so a finished drag is reflected in
     * the list order. The maps are the ones the rows hold, so flags and sizes changed in place are
     * already included.
     */
    private fun getListConfig(): ArrayList<LinkedHashMap<String, LinkedHashMap<String, Any>>> {
        val result = ArrayList<LinkedHashMap<String, LinkedHashMap<String, Any>>>()
        val adapter = configAdapter
        for (i in 0 until adapter.itemCount) {
            result.add((adapter.getItem(i) as CardSettingItem).data)
            val key = (adapter.getItem(i) as CardSettingItem).key
            (adapter.getItem(i) as CardSettingItem).data.values.forEach { value ->
                Log.e("Setting", "getListConfig::key=$key and size=${value["size"]}")
            }
        }
        return result
    }

    private fun initSortPageView() {
        // Default mode 1 is single selection, so only one sort card is highlighted at a time.
        actionModeHelper = ActionModeHelper(sortAdapter, 0)
        actionModeHelper!!.withDefaultMode(1)
        sortAdapter.mode = 1
        binding.pvSort.apply {
            adapter = sortAdapter.also {
                it.addListener(object : FlexibleAdapter.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int): Boolean {
                        // Positions 0–3 map to card orders 1–4; tapping the third card stores 3.
                        viewModel.mCardOrder.value = position + 1
                        viewModel.patchSortConfig()
                        // Its result is returned as the click result, and it moves the highlight
                        // to the tapped card.
                        return actionModeHelper!!.onClick(position)
                    }

                })
            }
            layoutManager = sortLayoutManager
            addItemDecoration(SpacesItemDecoration(4, resources.getDimensionPixelSize(R.dimen.padding_h)))
        }
    }

    private fun initConfigRecyclerView() {
        binding.configPv.addItemDecoration(
            SpacesItemDecoration(
                1,
                resources.getDimensionPixelSize(R.dimen.padding_h)
            )
        )
        binding.configPv.adapter = configAdapter
        // Long-press drag on field rows is what triggers the reorder save in onActionStateChanged.
        configAdapter.isLongPressDragEnabled = true
    }

    private fun addSortItems() {
        val items = arrayListOf<AbstractFlexibleItem<*>>()
        listOf(1, 2, 3, 4).forEach {
            items.add(CardSortItem(it))
        }
        sortAdapter.updateDataSet(items)
        // mCardOrder is 1-based and selection is 0-based, so order 2 highlights the second card.
        sortAdapter.toggleSelection(viewModel.mCardOrder.value!! - 1)
    }

    private fun addConfigItems() {
        // The rows are built on the IO dispatcher, and updateDataSet then runs back on the
        // lifecycle scope's main thread once withContext returns.
        lifecycleScope.launch {
            configAdapter.updateDataSet(getConfigItem())
        }
    }

    /**
     * Picks the layout list by uiType (3 multi-page, 2 single-page, otherwise list view) and
     * treats each map's first key as its field key. While textColor is "#333333", each color
     * containing "#" is posted. The value does not change until the main thread applies the post,
     * so the last one posted reaches observers.
     */
    suspend fun getConfigItem() = withContext(Dispatchers.IO) {
        val classDetailBean = viewModel.classDetailBean.value!!
        val config = if (viewModel.uiType == 3) {
            classDetailBean.multiPageConfig!!
        } else if (viewModel.uiType == 2) {
            classDetailBean.singlePageConfig!!
        } else {
            classDetailBean.listViewConfig!!
        }

        val fieldConfig = classDetailBean.fieldConfig!!
        val items = arrayListOf<AbstractFlexibleItem<*>>()
        config.forEach { map ->
            val key = map.keys.toList()[0]
            //文字颜色仍为默认值时，取配置中的颜色
            if (viewModel.textColor.value == "#333333" && map[key]!!.containsKey("color")) {
                val v = map[key]!!["color"].toString()
                if (v.isNotNullNorEmpty() && v.contains("#")) {
                    viewModel.textColor.postValue(map[key]!!["color"].toString())
                }
            }
            // Rows are made only for keys that fieldConfig lists with a title. Other fields get no
            // row, and because getListConfig reads only the adapter, they are absent from the list
            // saved on the next edit.
            if (fieldConfig.containsKey(key)) {
                fieldConfig[key]?.get("title")?.let {
                    items.add(
                        CardSettingItem(
                            map,
                            it,
                            this@NewCardSettingFragment,
                            viewModel.uiType,
                            false,
                            key
                        )
                    )
                }
            }
        }
        items
    }

    /**
     * Only values containing "#" are applied to the preview.
     */
    private fun showTextColor() {
        viewModel.textColor.value?.let {
            if (it.contains("#")) {
                binding.ivColor.setBgColor(viewModel.textColor.value)
            }
        }
    }

    /**
     * ItemTouchHelper reports a null holder with the idle state when a drag ends, so the reordered
     * list is saved once per drop rather than on every step.
     */
    override fun onActionStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder == null && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewModel.uiType == 3) {
                viewModel.classDetailBean.value!!.multiPageConfig = getListConfig()
            } else if (viewModel.uiType == 1) {
                viewModel.classDetailBean.value!!.listViewConfig = getListConfig()
            } else {
                viewModel.classDetailBean.value!!.singlePageConfig = getListConfig()
            }
            viewModel.save()
        }
    }

    companion object {
        const val TAG = "NewCardSettingFragment"

        fun instance() = NewCardSettingFragment()
    }
}
