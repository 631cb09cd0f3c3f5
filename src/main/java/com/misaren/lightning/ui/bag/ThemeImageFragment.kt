/*
 * Shows theme wallpapers as a grid and applies the chosen one as the card background. Its state
 * lives in the activity-scoped CardListViewModel. lazyLoad requests wallpapers, and startObserve
 * turns each successful themeData result into ThemeItems. A click writes mBgContent, posts a
 * CardBgEvent and patches the theme config.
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
import com.misaren.lightning.data.bean.WallPaperBean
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

class ThemeImageFragment : BaseFragment<FragmentThemeBinding>(), PageLoadListener {
    private val viewModel by activityViewModels<CardListViewModel>()
    private var span = 4

    companion object {
        const val TAG = "ThemeImageFragment"
        fun instance(): ThemeImageFragment = ThemeImageFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_theme

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setOnBackClickListener {
            // Pressing back on the toolbar sets the shared navigation position to 0 instead of
            // popping this fragment.
            viewModel.navigationItemPos.value = 0
        }
    }

    override fun initView() {
        val isPad = Hawk.get("is_pad", false)
        span = if (isPad) 5 else 4
        binding.pageView.with()
            .loadListener(this)
            .enable(false)
            .isPaging(false)
            .helpMode(1)
            .layoutManager(SmoothScrollGridLayoutManager(context, 4))
            .itemDecoration(SpacesItemDecoration(4, 15.dp2px()))
            .init()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.getWallPaper()
    }

    override fun startObserve() {
        super.startObserve()
        // A result without showSuccess, such as a failure, leaves the current grid as it is.
        viewModel.themeData.observe(this) { model ->
            model.showSuccess?.let { it ->
                addItems(it)
            }
        }
    }

    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        // This cast holds because getItems builds only ThemeItems.
        val item = adapter.getItem(position) as ThemeItem
        // An image URL takes priority over a color. If both are null, mBgContent keeps its earlier
        // value, and the event below is still posted with that value.
        if (null != item.data) {
            viewModel.mBgContent.value = item.data?.url
        } else if (null != item.color) {
            viewModel.mBgContent.value = item.color!!.color
        }
        // isDark is read with a double-bang, so it must already hold a value or this call throws.
        EventBus.getDefault().post(
            CardBgEvent(
                bgContent = viewModel.mBgContent.value,
                themeColor = viewModel.isDark.value!!
            )
        )
        viewModel.patchThemeConfig()
    }

    private fun addItems(data: List<WallPaperBean>) {
        // The old grid is cleared at once while the new items are built off the main thread.
        // lifecycleScope resumes on the main thread to set them.
        binding.pageView.clearAll()
        lifecycleScope.launch {
            binding.pageView.setItems(getItems(data))
        }
    }

    /**
     * Each bean becomes one ThemeItem, in the same order; an empty list gives an empty grid.
     */
    private suspend fun getItems(data: List<WallPaperBean>) =
        withContext(Dispatchers.IO) {
            ArrayList<AbstractFlexibleItem<*>>().apply {
                data.forEach { it ->
                    add(ThemeItem(it))
                }
            }
        }
}
