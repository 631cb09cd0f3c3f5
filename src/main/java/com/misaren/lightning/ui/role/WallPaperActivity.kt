/*
 * Lets the user pick a wallpaper from a four-column grid and returns the choice to the caller.
 * initData asks the view model for wallpapers, and the themeData observer passes each successful
 * list to addItems. addItems turns the list into ThemeItem rows on the IO dispatcher, then sets
 * them on the page view. Tapping an item puts its data in the "data" extra, sets RESULT_OK and
 * finishes.
 */
package com.misaren.lightning.ui.role

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.dp2px
import com.misaren.base.view.recyclerview.itemDecoration.SpacesItemDecoration
import com.misaren.base.view.recyclerview.pageview.PageLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.databinding.ActivityWallPaperBinding
import com.misaren.lightning.ui.item.ThemeItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallPaperActivity : BaseActivity<ActivityWallPaperBinding>(),
    PageLoadListener {
    override fun layoutId() = R.layout.activity_wall_paper
    private val viewModel: WallPaperViewModel by viewModels()
    override fun initView() {
        // The grid's 4 columns match the span count given to SpacesItemDecoration, with 15dp
        // converted to pixels for the gaps.
        binding.pageView.with().loadListener(this)
            .enable(false).isPaging(false)
            .helpMode(1).layoutManager(
                SmoothScrollGridLayoutManager(this, 4)
            )
            .itemDecoration(SpacesItemDecoration(4, 15.dp2px()))
            .init()
    }

    override fun initData() {
        viewModel.getWallPaper()
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.themeData.observe(this) {
            it.showSuccess?.run {
                addItems(this)
            }
        }
    }

    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        // The cast holds because getItems builds nothing but ThemeItems.
        val item = adapter.getItem(position) as ThemeItem
        val intent = Intent()
        intent.putExtra("data", item.data as Serializable)
        setResult(RESULT_OK, intent)
        thisFinish()
    }

    private fun addItems(data: List<WallPaperBean>) {
        // Old items are cleared right away, before the new list is built in the background.
        binding.pageView.clearAll()
        lifecycleScope.launch {
            // lifecycleScope resumes on the main thread after withContext returns, so setItems
            // touches the view there.
            binding.pageView.setItems(getItems(data))
        }
    }

    suspend fun getItems(data: List<WallPaperBean>): ArrayList<AbstractFlexibleItem<*>> =
        withContext(Dispatchers.IO) {
            val items = ArrayList<AbstractFlexibleItem<*>>()
            data.forEach {
                items.add(ThemeItem(it))
            }
            items
        }
}
