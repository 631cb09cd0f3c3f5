/*
 * Shows one tab of subscribable classes as a paged list with pull-to-refresh and endless
 * scrolling, and lets each row be collected, un-collected, passed or refused. Arguments filled in
 * by newInstance are copied into viewModelList in initBundle. lazyLoad's autoRefresh fires the
 * refresh listener, which resets paging and calls refresh(); results come back through the
 * LiveData observers into addToListView, which replaces or appends rows depending on loadState.
 * Row actions first record curPosition. Their observers patch that row through changeCollect and
 * post a CollectBagEvent, which makes this and any other registered list for the same baby reload
 * from page one.
 */
package com.misaren.lightning.ui.subscribe

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger
import com.misaren.base.base.BaseFragment
import com.misaren.base.control.UpdateState
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.items.ProgressItem
import com.misaren.base.view.recyclerview.itemDecoration.GridHeaderDecoration
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.SubscribeClassBean
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.data.event.CollectBagEvent
import com.misaren.lightning.databinding.SubscribeListFragmentBinding
import com.misaren.lightning.ui.bag.CardBagActivity
import com.misaren.lightning.ui.dialog.CommonDialog
import com.misaren.lightning.ui.item.SubscribeItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscribeListFragment : BaseFragment<SubscribeListFragmentBinding>(),
    FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemClickListener,
    DialogInterface.OnDismissListener, CommonDialog.OnCommonListener {
    /**
     * Activity-scoped, so the selected baby and the search keyword are shared with sibling
     * fragments; viewModelList below is per-fragment.
     */
    private val viewModel: SubscribePagerModel by activityViewModels()
    val viewModelList: SubscribeListModel by viewModels()
    /**
     * Chooses whether addToListView replaces or appends rows, and whether a list error rolls
     * curPage back. It stays LoadMore until a pull-to-refresh or a matching CollectBagEvent resets
     * it.
     */
    private var loadState = UpdateState.Refresh
    /**
     * The same footer instance is handed to the endless listener and re-attached after every full
     * refresh.
     */
    private var progressItem = ProgressItem()
    private var isFirstEnter = true

    private val adapter by lazy {
        // Passing this as the listener is how onItemClick receives row and child-view clicks.
        FlexibleAdapter(ArrayList<IFlexible<*>>(), this)
    }
    /**
     * Built once and reused for every cancel confirmation; initListener wires its listener so
     * onSure sends the cancel request.
     */
    private val cancelDialogSingle by lazy {
        CommonDialog.newInstance(
            null,
            getString(R.string.cancel_subscribe_single),
            getString(R.string.cancel_subscribe_tip)
        )
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Requires a serializable TagBean under "tag"; the non-null cast throws if it is absent. A
        // missing "type" reads as 0.
        viewModelList.liveDataTag.value = bundle.getSerializable("tag") as TagBean
        viewModelList.liveDataType.value = bundle.getInt("type")
        viewModelList.isAll.value = bundle.getBoolean(IS_ALL, false)
    }

    override fun initView() {

        binding.recyclerView.setHasFixedSize(true)
        // Matching the adapter's page size to perPage keeps the currentPage * perPage check in
        // onLoadMore consistent.
        adapter.setEndlessPageSize(viewModelList.perPage)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridHeaderDecoration(
                context = requireContext(),
                spanCount = 1,
                dimenRes = R.dimen.padding_m
            )
        )
        adapter.setEndlessScrollListener(this, progressItem)
    }

    override fun initListener() {
        super.initListener()

        // Registering here lets onEvent receive CollectBagEvents, including the ones this fragment
        // posts itself.
        EventBus.getDefault().register(this)
        binding.refreshLayout.setEnableOverScrollBounce(false)

        // A pull resets to page 1 in Refresh mode, so the result replaces the whole list instead
        // of appending.
        binding.refreshLayout.setOnRefreshListener {
            viewModelList.curPage = 1
            loadState = UpdateState.Refresh
            refresh()
            isFirstEnter = false
        }

        cancelDialogSingle.mListener = this
    }

    /**
     * Picks the request from the tab type. -999 searches by the shared keyword; with no keyword it
     * only stops the spinner. Type 1 with isAll fetches with an empty baby key. Any other case
     * needs a baby key, and when that key is empty no request is sent.
     */
    fun refresh() {
        val babyKey =
            viewModel.liveDataBaby.value?.babyKey.orEmpty()
        // type -999 lists keyword search results
        if (viewModelList.liveDataType.value != null && viewModelList.liveDataType.value == -999) {
            if (viewModel.getLiveDataKeyWord().value.isNotNullNorEmpty()) {
                viewModelList.search(babyKey, viewModel.getLiveDataKeyWord().value!!)
            } else if (binding.refreshLayout.isRefreshing)
                binding.refreshLayout.finishRefresh()
        } else if (viewModelList.liveDataType.value != null && viewModelList.liveDataType.value == 1
            && viewModelList.isAll.value == true) {
            viewModelList.getList("", viewModelList.liveDataType.value!!)
        }else if (babyKey.isNotNullNorEmpty()) {
            // The non-null assertion relies on initBundle having set the type.
            viewModelList.getList(babyKey, viewModelList.liveDataType.value!!)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Going through autoRefresh runs the same refresh listener, so the first load also resets
        // curPage and loadState.
        binding.refreshLayout.autoRefresh(0)
    }

    override fun startObserve() {
        super.startObserve()

        // Unlike uiListData, an error here leaves curPage and the load-more footer untouched.
        viewModelList.uiSearchData.observe(
            this, Observer {
                if (it.showLoading) {
                    showProgressHub()
                }
                it.showSuccess?.let {
                    closeProgressHub()
                    refreshToUi(it)
                }
                it.showError?.let { error ->
                    closeProgressHub()
                    if (binding.refreshLayout.isRefreshing)
                        binding.refreshLayout.finishRefresh()
                    error.showToast()
                }
            }
        )

        viewModelList.uiListData.observe(
            this, Observer {
                if (it.showLoading) {
                    showProgressHub()
                }
                it.showSuccess?.let {
                    closeProgressHub()
                    refreshToUi(it)
                }
                it.showError?.let { error ->
                    closeProgressHub()
                    // Undoing the increment from onLoadMore makes the next scroll retry the same
                    // page. Passing null to onLoadMoreComplete removes the progress footer.
                    if (loadState == UpdateState.LoadMore) {
                        viewModelList.curPage = viewModelList.curPage - 1
                        adapter.onLoadMoreComplete(null)
                    }
                    if (binding.refreshLayout.isRefreshing)
                        binding.refreshLayout.finishRefresh()
                    error.showToast()
                }
            }
        )

        // isSuccess() yields a Boolean, so the let block runs on every emission and only true
        // triggers the row patch and the event.
        viewModelList.uiCollectData.observe(this, Observer { result ->
            if (result.isLoading()) {
                showProgressHub()
            }
            result.isSuccess().let {
                closeProgressHub()
                if (it) {
                    changeCollect("collect")
                    // Both assertions require a loaded baby and a set type. The event also reaches
                    // this fragment, which then reloads page one.
                    EventBus.getDefault().post(
                        CollectBagEvent(
                            viewModel.liveDataBaby.value!!.babyKey,
                            viewModelList.liveDataType.value!!
                        )
                    )
                }
            }

            result.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        })

        // Same flow as collect, patching the row with the "cancelCollect" case.
        viewModelList.uiCancelCollectData.observe(this, Observer { result ->
            if (result.isLoading()) {
                showProgressHub()
            }
            result.isSuccess().let {
                closeProgressHub()
                if (it) {
                    changeCollect("cancelCollect")
                    EventBus.getDefault().post(
                        CollectBagEvent(
                            viewModel.liveDataBaby.value!!.babyKey,
                            viewModelList.liveDataType.value!!
                        )
                    )
                }
            }

            result.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        })

        // Same flow, applying the "pass" case to the row.
        viewModelList.uiPassData.observe(this, Observer { result ->
            if (result.isLoading()) {
                showProgressHub()
            }
            result.isSuccess().let {
                closeProgressHub()
                if (it) {
                    changeCollect("pass")
                    EventBus.getDefault().post(
                        CollectBagEvent(
                            viewModel.liveDataBaby.value!!.babyKey,
                            viewModelList.liveDataType.value!!
                        )
                    )
                }
            }

            result.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        })

        // Same flow; "refuse" removes the row.
        viewModelList.uiRefuseData.observe(this, Observer { result ->
            if (result.isLoading()) {
                showProgressHub()
            }
            result.isSuccess().let {
                closeProgressHub()
                if (it) {
                    changeCollect("refuse")
                    EventBus.getDefault().post(
                        CollectBagEvent(
                            viewModel.liveDataBaby.value!!.babyKey,
                            viewModelList.liveDataType.value!!
                        )
                    )
                }
            }

            result.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        })
    }

    /**
     * Acts on the row stored by onItemClick; -1 means no row is selected or the row was already
     * removed. On type 1, collect only sets the flag without notifying the adapter, and
     * cancelCollect removes the row. Otherwise, a baby with role 4 only gets a toast on collect.
     */
    private fun changeCollect(event: String) {
        if (viewModelList.curPosition == -1) return
        val item = adapter.getItem(viewModelList.curPosition)
        val subscribeClassBean =
            if (item is SubscribeItem) item.data else return
        when (event) {
            "collect" -> {
                if (viewModelList.liveDataType.value != null &&
                    viewModelList.liveDataType.value == 1
                ) {
                    subscribeClassBean.hasCollect = 1
                } else if (viewModel.liveDataBaby.value?.role!! == 4) {
                    "申请已发送".showToast()
                } else {
                    subscribeClassBean.hasCollect = 1
                    adapter.notifyItemChanged(viewModelList.curPosition)
                }
            }
            "cancelCollect" -> {
                if (viewModelList.liveDataType.value != null &&
                    viewModelList.liveDataType.value  == 1
                ) {
                    // Removing shifts later rows up, so the index is cleared to stop a later
                    // callback from touching a different row.
                    adapter.removeItem(viewModelList.curPosition)
                    viewModelList.curPosition = -1
                } else {
                    subscribeClassBean.hasCollect = 0
                    adapter.notifyItemChanged(viewModelList.curPosition)
                }
            }
            "pass" -> {
                // A passed class is both approved and counted as collected.
                subscribeClassBean.status = 1
                subscribeClassBean.hasCollect = 1
                adapter.notifyItemChanged(viewModelList.curPosition)
            }
            "refuse" -> {
                adapter.removeItem(viewModelList.curPosition)
                viewModelList.curPosition = -1
            }
        }
    }

    override fun layoutId(): Int = R.layout.subscribe_list_fragment

    private fun refreshToUi(data: ArrayList<SubscribeClassBean>) {
        val items = getItems(data)
        addToListView(items = items)
    }

    /**
     * Wraps each bean together with the tab's type and isAll flag. Both assertions hold once
     * initBundle has run, since getBoolean defaults to false.
     */
    private fun getItems(
        list: ArrayList<SubscribeClassBean>
    ): ArrayList<AbstractFlexibleItem<*>> {
        val items = arrayListOf<AbstractFlexibleItem<*>>()
        list.forEach {
            items.add(
                SubscribeItem(
                    viewModelList.liveDataType.value!!,
                    viewModelList.isAll.value!!,
                    it
                )
            )
        }
        return items
    }

    override fun noMoreLoad(newItemsSize: Int) {
    }

    /**
     * Dispatches on the clicked child view's id and always returns false. curPosition is stored
     * before the canEdit and baby-key checks, so a rejected click still changes the selected row.
     * A click outside the known buttons opens CardBagActivity with the baby and the class key.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {

        val item = adapter.getItem(position)

        val subscribeItem = if (item is SubscribeItem) item else return false
        viewModelList.curPosition = position

        val babyKey = viewModel.liveDataBaby.value?.babyKey.orEmpty()
        val subscribeClassBean = subscribeItem.data

        if (view?.id ==  R.id.layout_users) {
            showCollectChildrenDialog(subscribeClassBean)
        }else if (view?.id ==  R.id.btn_refuse) {
            if (subscribeClassBean.canEdit == 1) {
                if (babyKey.isEmpty()) {
                    return false
                }
                viewModelList.refuseClass(babyKey, subscribeClassBean.classKey)
            } else {
                return false
            }
        } else if (view?.id ==  R.id.btn_agree) {
            if (subscribeClassBean.canEdit == 1) {
                if (babyKey.isEmpty()) {
                    return false
                }
                viewModelList.passClass(babyKey, subscribeClassBean.classKey)
            } else {
                return false
            }
        } else if (view?.id ==  R.id.btn_subscribe)
            if (subscribeClassBean.canEdit == 1) {
                if (babyKey.isEmpty()) {
                    return false
                }
                viewModelList.collectClass(babyKey, subscribeClassBean.classKey)
            } else {
                return false
            }
        else if (view?.id ==  R.id.btn_cancel_subscribe) {
            if (subscribeClassBean.canEdit == 1) {
                if (babyKey.isEmpty()) {
                    return false
                }
                // Cancelling needs confirmation; the request itself is sent from onSure once the
                // dialog is confirmed.
                cancelDialogSingle.show(childFragmentManager, "CommonDialog")
            } else {
                return false
            }
        } else {
            activity?.let {
                val intent = Intent(it, CardBagActivity::class.java)
                intent.putExtra("data", viewModel.liveDataBaby.value)
                intent.putExtra("class_key", subscribeClassBean?.classKey)
                it.startActivity(intent)
            }
        }

        return false
    }

    fun showCollectChildrenDialog(data: SubscribeClassBean) {
        SubscribeChildrenDialog.newInstance(data.classKey)
            .show(childFragmentManager, "SubscribeChildrenDialog")
    }

    /**
     * Stops when fewer rows are loaded than the full pages requested. For example, with perPage 10
     * on currentPage 2, a lastPosition of 17 is below 20, so no request is made. A lastPosition of
     * 20 moves to the next page.
     */
    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        if (lastPosition < currentPage * viewModelList.perPage) {
            adapter.onLoadMoreComplete(null)
        } else {
            viewModelList.curPage = viewModelList.curPage + 1
            Logger.e("curPage ======  ${viewModelList.curPage}")
            loadState = UpdateState.LoadMore
            refresh()
        }
    }

    /**
     * Refresh swaps in the whole data set, re-attaches the footer, ends the pull animation and
     * toggles the empty view. LoadMore appends the rows through the adapter after a 500 ms delay.
     */
    private fun addToListView(items: ArrayList<AbstractFlexibleItem<*>>) {
        if (loadState == UpdateState.Refresh) {
            adapter.updateDataSet(items as List<IFlexible<*>>)
            adapter.setEndlessProgressItem(progressItem)
            binding.refreshLayout.finishRefresh()
            if (items.size > 0) {
                binding.include.emptyView.gone()
            } else {
                binding.include.emptyView.visible()
            }
        } else if (loadState == UpdateState.LoadMore) {
            adapter.onLoadMoreComplete(items as List<IFlexible<*>>, 500)
        }

    }

    /**
     * Delivered on the main thread. A refresh happens only when the event's baby key is non-empty
     * and equals the current baby's key. Refreshing resets to page one so the collect flags shown
     * come fresh from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollectBagEvent) {
        if (event.babyKey.isNotNullNorEmpty() && viewModel.liveDataBaby.value != null &&
            event.babyKey == viewModel.liveDataBaby.value!!.babyKey) {
            viewModelList.curPage = 1
            loadState = UpdateState.Refresh
            refresh()
        }
    }

    /**
     * Uses the position stored by the click that opened the dialog. It returns without a request
     * if that row is no longer a SubscribeItem or there is no baby key.
     */
    override fun onSure(view: View) {
        val item = adapter.getItem(viewModelList.curPosition)

        val subscribeItem = if (item is SubscribeItem) item else return
        if(viewModel.liveDataBaby.value?.babyKey.isNullOrEmpty()) return

        val subscribeClassBean = subscribeItem.data
        viewModelList.cancelCollectClass(viewModel.liveDataBaby.value!!.babyKey, subscribeClassBean.classKey)
    }

    /**
     * When triggered, it refetches only on the all-classes type-1 list; other tabs keep their
     * rows.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (viewModelList.isAll.value == true &&
            viewModelList.liveDataType.value != null && viewModelList.liveDataType.value  == 1
        ) refresh()
    }

    companion object {
        const val IS_ALL = "IS_ALL"
        const val TAG = "SubscribeListFragment"

        /**
         * The argument keys must match those read back in initBundle.
         */
        fun newInstance(tag: TagBean, type: Int, isAll: Boolean = false) =
            SubscribeListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tag", tag)
                    putInt("type", type)
                    putBoolean(IS_ALL, isAll)
                }
            }

        /**
         * Builds a tag with key "-999" and an empty name; the type is left to the caller.
         */
        fun newInstance(type: Int) =
            newInstance(
                tag = TagBean(_key = "-999", name = ""),
                type = type
            )
    }
}
