/*
 * Wraps a refresh layout and a RecyclerView driven by a FlexibleAdapter. It turns swipe refreshes
 * and end-of-list scrolling into refresh and loadMore calls on a BaseLoadListener. Setup goes
 * through the inner Config builder: its setters only store options, and init() inflates the
 * binding and wires the adapter, so init() must run before any method that touches mBinding. The
 * listener replies through setItems or addItems. loadState, set by the refresh callback,
 * onLoadMore or addItems, decides whether that data replaces the list or is appended as a page.
 */
package com.misaren.base.view.recyclerview.pageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.misaren.base.R
import com.misaren.base.control.UpdateState
import com.misaren.base.databinding.PageViewBinding
import com.misaren.base.items.ProgressItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.ActionModeHelper
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class PageView : RelativeLayout, FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener {
    private lateinit var mBinding: PageViewBinding
    private lateinit var adapter: FlexibleAdapter<AbstractFlexibleItem<*>>
    /**
     * Selection mode set through Config.helpMode; when it is nonzero, onItemClick toggles the
     * clicked item's selection.
     */
    private var helpMode: Int = 0
    private var actionModeHelper: ActionModeHelper? = null
    private var listener: BaseLoadListener? = null
    /**
     * Reset to 1 by the refresh callback, raised by onLoadMore and lowered again by cancelRefresh
     * when a load-more is abandoned.
     */
    var curPage = 1
    /**
     * Used both as the adapter's endless page size in init and as the threshold in onLoadMore, so
     * set it through Config before init.
     */
    var perPage = 10
    private var progressItem = ProgressItem()
    /**
     * Read by addToListView and cancelRefresh to tell a full reload from an appended page.
     */
    private var loadState = UpdateState.Refresh
    private var items = ArrayList<AbstractFlexibleItem<*>>()
    private var isDealSelection = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Replaces the list only while loadState is Refresh; if loadState is still LoadMore, these
     * items are appended as a page instead.
     */
    fun setItems(mItems: ArrayList<AbstractFlexibleItem<*>>) {
        items = mItems
        addToListView(mItems)
    }

    /**
     * The hasHeader check keeps the same header from being added twice.
     */
    fun addHeaderView(header: AbstractFlexibleItem<*>) {
        if (!adapter.hasHeader(header)) adapter.addScrollableHeader(header)
    }

    fun addFooterView(footer: AbstractFlexibleItem<*>) {
        if (!adapter.hasHeader(footer)) adapter.addScrollableFooter(footer)
    }

    /**
     * Forces LoadMore so the items are appended through onLoadMoreComplete rather than replacing
     * the data set.
     */
    fun addItems(mItems: ArrayList<AbstractFlexibleItem<*>>) {
        loadState = UpdateState.LoadMore
        addToListView(mItems)
    }

    fun addItem(item: AbstractFlexibleItem<*>) {
        adapter.addItem(item)
    }

    fun addListener(mListener: BaseLoadListener) {
        listener = mListener
    }

    /**
     * Each call returns a fresh Config whose stored options start at defaults, so chain all
     * setters and init() on one instance.
     */
    fun with(): Config {
        return this.Config()
    }

    fun helperMode(): ActionModeHelper? {
        return actionModeHelper
    }

    fun mAdapter(): FlexibleAdapter<AbstractFlexibleItem<*>> {
        return adapter
    }

    fun refreshEnable(enable: Boolean) {
        mBinding.refreshLayout.setEnabled(enable)
    }

    fun startRefresh() {
        mBinding.refreshLayout.autoRefresh()
    }

    fun finishRefresh() {
        mBinding.refreshLayout.finishRefresh()
    }

    fun clearAll() {
        mAdapter().clear()
    }

    fun recyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    fun getLayoutManager(): RecyclerView.LayoutManager? {
        return mBinding.recyclerView.layoutManager
    }

    /**
     * The full notify makes existing rows bind again under the new manager.
     */
    fun layoutManager(layoutManager: RecyclerView.LayoutManager) {
        mBinding.recyclerView.layoutManager = layoutManager
        adapter.notifyDataSetChanged()
    }

    /**
     * With perPage 10 and currentPage 2, lastPosition 15 is below 20, so the load ends; at
     * lastPosition 20, curPage rises and loadMore asks for the next page.
     */
    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        // Fewer items than the pages loaded so far means there is nothing more to fetch
        if (lastPosition < currentPage * perPage) {
            // A null result ends the load-more cycle without adding items.
            adapter.onLoadMoreComplete(null)
            return
        } else {
            curPage++
            Logger.e("curPage ======  $curPage")
            loadState = UpdateState.LoadMore
            listener?.loadMore(curPage)
        }
    }

    override fun noMoreLoad(newItemsSize: Int) {}

    /**
     * The listener is told first, then the item's selection is toggled when a selection mode is
     * set and isDealSelection is true.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        listener?.onItemClick(view, adapter, position)
        if (helpMode != 0 && isDealSelection) {
            adapter.toggleSelection(position)
            adapter.notifyItemChanged(position)
        }
        return false
    }

    override fun onItemLongClick(position: Int) {
        listener?.onItemLongClick(position)
    }

    /**
     * Closes whichever indicator is active. For LoadMore it also lowers curPage, so the same page
     * number is requested again next time.
     */
    private fun cancelRefresh() {
        when (loadState) {
            UpdateState.Refresh -> mBinding.refreshLayout.finishRefresh()
            UpdateState.LoadMore -> {
                adapter.onLoadMoreComplete(null)
                curPage--
            }
            else -> {}
        }
    }

    /**
     * On Refresh, the data set is swapped and the progress item re-attached when hasFixedSize is
     * set, which init makes equal to the paging flag. On LoadMore, the items are appended after a
     * 500 ms delay.
     */
    private fun addToListView(mItems: ArrayList<AbstractFlexibleItem<*>>) {
        if (loadState == UpdateState.Refresh) {
            adapter.updateDataSet(mItems)
            if (mBinding.recyclerView.hasFixedSize()) {
                adapter.setEndlessProgressItem(progressItem)
            }
            mBinding.refreshLayout.finishRefresh()
        } else if (loadState == UpdateState.LoadMore) {
            adapter.onLoadMoreComplete(mItems, 500L)
        }
    }

    /**
     * Its setters return this for chaining. Some of them write PageView fields at once, but the
     * layout manager, decoration, padding, enable and paging options take effect only in init().
     */
    inner class Config {
        private var mItemDecoration: RecyclerView.ItemDecoration? = null
        private var mHelperMode: Int = 0
        private var mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        private var mPaddingBottom = 0
        private var mEnable = true
        private var mIsPaging = true

        fun itemDecoration(decoration: RecyclerView.ItemDecoration): Config {
            mItemDecoration = decoration
            return this
        }

        fun helpMode(mHelpMode: Int): Config {
            // Writes the outer field at once for click handling and keeps its own copy for the
            // adapter mode set in init.
            this@PageView.helpMode = mHelpMode
            mHelperMode = mHelpMode
            return this
        }

        fun layoutManager(layoutManager: RecyclerView.LayoutManager): Config {
            mLayoutManager = layoutManager
            return this
        }

        fun loadListener(mListener: BaseLoadListener): Config {
            this@PageView.listener = mListener
            return this
        }

        fun isDealSelection(mIsDealSelection: Boolean): Config {
            this@PageView.isDealSelection = mIsDealSelection
            return this
        }

        /**
         * With an adapter supplied here, init only registers PageView as its listener instead of
         * creating a new adapter.
         */
        fun adapter(myAdapter: FlexibleAdapter<AbstractFlexibleItem<*>>): Config {
            adapter = myAdapter
            return this
        }

        fun paddingBottom(paddingBottom: Int): Config {
            mPaddingBottom = paddingBottom
            return this
        }

        fun perPage(page: Int): Config {
            perPage = page
            return this
        }

        fun enable(enable: Boolean): Config {
            mEnable = enable
            return this
        }

        fun isPaging(isPaging: Boolean): Config {
            mIsPaging = isPaging
            return this
        }

        /**
         * Inflates page_view as a child of this view and applies every stored option; before this,
         * mBinding is uninitialized and accessing it throws.
         */
        fun init() {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.page_view, this@PageView, true)!!
            mBinding.refreshLayout.setEnabled(mEnable)
            mBinding.refreshLayout.setEnableOverScrollBounce(false)
            // curPage and loadState are reset before the listener runs, so the data it returns
            // through setItems replaces the list.
            mBinding.refreshLayout.setOnRefreshListener { refreshlayout ->
                curPage = 1
                loadState = UpdateState.Refresh
                listener?.refresh()
            }
            if (!this@PageView::adapter.isInitialized) {
                adapter = FlexibleAdapter(ArrayList<AbstractFlexibleItem<*>>(), this@PageView)
            } else {
                adapter.addListener(this@PageView)
            }
            mBinding.recyclerView.layoutManager = mLayoutManager
            // The fixed-size flag doubles as the paging marker that addToListView reads on
            // refresh.
            mBinding.recyclerView.setHasFixedSize(mIsPaging)
            if (mIsPaging) {
                adapter.setEndlessPageSize(perPage)
                adapter.setEndlessScrollListener(this@PageView, progressItem)
            }
            mItemDecoration?.let { mBinding.recyclerView.addItemDecoration(it) }
            mBinding.recyclerView.adapter = adapter
            // Only bottom padding is applied; the other three sides are set to zero.
            mBinding.recyclerView.setPadding(0, 0, 0, mPaddingBottom)
            // A nonzero mode creates the ActionModeHelper returned by helperMode() and puts the
            // adapter into that mode; with 0, helperMode() stays null.
            if (mHelperMode != 0) {
                actionModeHelper = ActionModeHelper(adapter, 0).withDefaultMode(mHelperMode)
                adapter.setMode(mHelperMode)
            }
            // Forwards each child detach to the listener; attach events are ignored.
            mBinding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    listener?.onChildViewDetachedFromWindow(view)
                }

                override fun onChildViewAttachedToWindow(view: View) {}
            })
        }
    }
}
