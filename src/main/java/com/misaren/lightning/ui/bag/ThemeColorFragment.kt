/*
 * Shows the theme colors from CardConfig.colorList as a four-column grid of ThemeItem rows and
 * applies a tapped one as the card background. The items are built off the main thread once
 * lazyLoad runs. A tap writes the choice into the activity-scoped CardListViewModel, announces it
 * with a CardBgEvent and then calls patchThemeConfig.
 */
package com.misaren.lightning.ui.bag

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.dp2px
import com.misaren.base.view.recyclerview.itemDecoration.SpacesItemDecoration
import com.misaren.base.view.recyclerview.pageview.PageLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.ThemeColorBean
import com.misaren.lightning.data.event.CardBgEvent
import com.misaren.lightning.databinding.FragmentThemeBinding
import com.misaren.lightning.ui.content.CardListViewModel
import com.misaren.lightning.ui.item.ThemeItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ThemeColorFragment : BaseFragment<FragmentThemeBinding>(), PageLoadListener {

    companion object {
        const val TAG = "ThemeColorFragment"
        fun instance(): ThemeColorFragment {
            return ThemeColorFragment()
        }
    }

    /**
     * Scoped to the activity, so mBgContent, isDark and navigationItemPos are shared with the
     * other screens that read this view model.
     */
    private val viewModel: CardListViewModel by activityViewModels()
    private var span = 4

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setOnBackClickListener {
            // Back does not pop this fragment; it switches the activity's navigation to position
            // 0.
            viewModel.navigationItemPos.value = 0
        }
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        val isPad = Hawk.get("is_pad", false)
        span = if (isPad) 5 else 4
        binding.pageView.with().loadListener(this).enable(false)
            .isPaging(false).helpMode(1)
            .layoutManager(SmoothScrollGridLayoutManager(context, 4))
            .itemDecoration(SpacesItemDecoration(4, 15.dp2px()))
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_theme
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The list is filled only on lazy load, not in initView.
        addColorItems(CardConfig.colorList)
    }

    /**
     * page view点击事件
     */
    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        // The cast holds because getColorItems adds only ThemeItem rows.
        val item = adapter.getItem(position) as ThemeItem
        // A non-null data url wins over the color. If both are null, mBgContent keeps its old
        // value, and that old value is still posted.
        item.data?.let {
            viewModel.mBgContent.value = it.url
        } ?: item.color?.let {
            viewModel.mBgContent.value = it.color
        }
        // This requires isDark to already hold a value.
        EventBus.getDefault().post(
            CardBgEvent(bgContent = viewModel.mBgContent.value, themeColor = viewModel.isDark.value!!)
        )
        viewModel.patchThemeConfig()
    }

    private fun addColorItems(data: ArrayList<ThemeColorBean>) {
        // Old rows are cleared at once, before the coroutine supplies the new ones.
        binding.pageView.clearAll()
        lifecycleScope.launch {
            binding.pageView.setItems(getColorItems(data))
        }
    }

    private suspend fun getColorItems(data: ArrayList<ThemeColorBean>) =
        withContext(Dispatchers.IO) {
            val list = ArrayList<AbstractFlexibleItem<*>>()
            data.forEach {
                list.add(ThemeItem(color = it))
            }
            list
        }
}
