/*
 * Shows the courses that MainViewModel delivers, as CourseItem rows in a FlexibleAdapter, and
 * opens CardBagActivity when a row is tapped. lazyLoad starts the request, and results come back
 * through the uiListData observer set up in startObserve. The observer's success and error paths
 * both set the empty view's visibility and call MainActivity.finishRefresh, so the fragment must
 * be hosted by MainActivity. The ViewModel is scoped to the activity, so the activity and its
 * other fragments see the same data and paging settings.
 */
package com.misaren.lightning.ui.main

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.view.recyclerview.itemDecoration.GridHeaderDecoration
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.CourseBean
import com.misaren.lightning.databinding.FragmentClassListBinding
import com.misaren.lightning.ui.bag.CardBagActivity
import com.misaren.lightning.ui.item.CourseItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import java.io.Serializable

class ClassListFragment : BaseFragment<FragmentClassListBinding>(),
    FlexibleAdapter.OnItemClickListener {

    /**
     * activityViewModels returns the activity's instance, not one owned by this fragment.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Created on first use in initView. This fragment is registered as the item-click listener.
     */
    private val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> by lazy {
        FlexibleAdapter(ArrayList(), this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_class_list
    }

    override fun initView() {
        // The fragment's own pull-to-refresh is turned off, and refreshing is ended through
        // MainActivity.finishRefresh.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.setHasFixedSize(true)
        // 设置上拉加载页面数目
        adapter.setEndlessPageSize(viewModel.perPage)
        binding.recyclerView.adapter = adapter
        // With one span, this only adds padding_m of vertical space between rows.
        binding.recyclerView.addItemDecoration(
            GridHeaderDecoration(
                requireContext(),
                spanCount = 1,
                verticalSpace = R.dimen.padding_m
            )
        )
    }

    override fun initListener() {
        super.initListener()
    }

    override fun lazyLoad() {
        // Only starts the request; the list updates when uiListData emits.
        viewModel.getMyBabyClass()
    }

    override fun startObserve() {
        super.startObserve()
        // The success state updates the list; the error state shows its message, updates the
        // empty view and finishes the refresh; the loading state changes nothing on screen.
        viewModel.uiListData.observe(this) {
            if (it.showLoading) {

            }
            it.showSuccess?.run {
                this.apply {
                    refreshToUi(list)
                }
            }
            // On error, the empty view depends on what is already shown. For example, 5 existing
            // items stay visible with the empty view hidden, while 0 items show the empty view.
            if (!it.showError.isNullOrEmpty()) {
                it.showError.showToast()
                if (adapter.itemCount > 0) {
                    gone(binding.include.emptyView)
                } else {
                    visible(binding.include.emptyView)
                }
                (requireActivity() as MainActivity).finishRefresh()
            }
        }
    }

    private fun refreshToUi(datas: ArrayList<CourseBean>?) {
        val items = ArrayList<AbstractFlexibleItem<*>>()
        // A null list gives an empty items list, which clears the adapter and shows the empty
        // view.
        datas?.forEach { item ->
            items.add(CourseItem(item))
        }
        Log.e(TAG, "uiListData---refreshToUi")
        addToListView(items)
    }

    private fun addToListView(items: ArrayList<AbstractFlexibleItem<*>>) {
        // Replaces the adapter's items with this list rather than appending to it.
        adapter.updateDataSet(items as List<IFlexible<RecyclerView.ViewHolder>>)
        if (items.size > 0) {
            gone(binding.include.emptyView)
        } else {
            visible(binding.include.emptyView)
        }
        (requireActivity() as MainActivity).finishRefresh()
    }

    override fun onItemClick(view: View?, position: Int): Boolean {
        val item = adapter.getItem(position)
        if (item is CourseItem) {
            val mItem = item.data
            val context: Context = requireActivity() as MainActivity
            val intent = Intent(context, CardBagActivity::class.java)
            // Sends the current baby from CacheUtil under "data" and the course's _key under
            // "class_key". _key may be null when the item's data is null.
            intent.putExtra("data", CacheUtil.currentBaby() as Serializable?)
            intent.putExtra("class_key", mItem?._key)
            context.startActivity(intent)
        }
        return false
    }

}
