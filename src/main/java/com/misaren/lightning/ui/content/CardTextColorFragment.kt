/*
 * Shows the preset text colours from CardConfig.colorList in a grid and applies the tapped one
 * through the activity's CardListViewModel. lazyLoad builds the items off the main thread and
 * hands them to the page view. A tap first writes the colour into the field configs of
 * classDetailBean, then calls save(), which sends the settings for the current UI type.
 */
package com.misaren.lightning.ui.content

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
import com.misaren.lightning.databinding.FragmentTextColorBinding
import com.misaren.lightning.ui.item.TextColorItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardTextColorFragment :
    BaseFragment<FragmentTextColorBinding>(),
    PageLoadListener {

    /**
     * Shared with the hosting activity, so changes made here reach the same view model the card
     * screens observe.
     */
    private val viewModel by activityViewModels<CardListViewModel>()

    private var span = 4

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setOnBackClickListener {
            // 0 is NAVIGATION_OPENED_SETTING, so the back button returns the drawer to its
            // settings page.
            viewModel.navigationItemPos.value = 0
        }
    }

    override fun initView() {
        val isPad: Boolean = Hawk.get("is_pad", false)
        span =  if (isPad) {
            5
        } else {
            4
        }
        // Paging and loading are disabled, because the list is filled once from a fixed colour
        // list.
        binding.pageView.with()
            .loadListener(this)
            .enable(false)
            .isPaging(false)
            .helpMode(1)
            .layoutManager(
                SmoothScrollGridLayoutManager(context, 4)
            )
            .itemDecoration(SpacesItemDecoration(4, 15.dp2px()))
            .init()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        addColorItems(CardConfig.colorList)
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        val item = adapter.getItem(position) as TextColorItem
        // The order matters: the colour must be in the config before save() builds its parameters
        // from it.
        viewModel.updateConfigTextColor(item.color!!.color)
        viewModel.save()
    }

    private fun addColorItems(data: ArrayList<ThemeColorBean>) {
        // Cleared first so that repeated loads do not stack duplicate items.
        binding.pageView.clearAll()
        lifecycleScope.launch {
            binding.pageView.setItems(getColorItems(data))
        }
    }

    /**
     * Items are built on Dispatchers.IO, and setItems then runs back in lifecycleScope on the main
     * dispatcher.
     */
    private suspend fun getColorItems(data: ArrayList<ThemeColorBean>) = withContext(Dispatchers.IO) {
        val flexItems = arrayListOf<AbstractFlexibleItem<*>>()
        for (bean in data) {
            flexItems.add(TextColorItem(bean))
        }
        flexItems
    }

    override fun layoutId() = R.layout.fragment_text_color

    companion object {
        const val TAG = "CardTextColorFragment"

        fun instance(): CardTextColorFragment = CardTextColorFragment()
    }
}
