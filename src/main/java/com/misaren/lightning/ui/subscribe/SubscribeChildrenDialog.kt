/*
 * A bottom-anchored dialog lists the children under one class key and lets the user subscribe or
 * unsubscribe each child, or all of them at once. The class key travels through the fragment
 * arguments set in newInstance, is read back in initBundle, and is passed to every view-model
 * request. Observers on four view-model streams either rebuild the whole list or react to the
 * result of a single action. A single tap flips the item's checked flag and its selection before
 * the request is sent, and an error flips them back using currentPos. Both confirmation dialogs
 * report to onSure, which uses isCancelAll to choose between cancelling one child and cancelling
 * all of them.
 */
package com.misaren.lightning.ui.subscribe

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.screenHeight
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.showToast
import com.misaren.base.view.recyclerview.pageview.BaseLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.BabyOfCollectBean
import com.misaren.lightning.databinding.DialogSubscribeBinding
import com.misaren.lightning.ui.dialog.CommonDialog
import com.misaren.lightning.ui.item.CollectChildItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SubscribeChildrenDialog : BaseDialog<DialogSubscribeBinding>(),
        BaseLoadListener,
        CommonDialog.OnCommonListener {
    /**
     * Both confirmation dialogs share this listener, so this flag is set just before one of them
     * is shown to let onSure tell which one was confirmed.
     */
    var isCancelAll = false
    /**
     * Lazy, so getString runs on first use in initListener, when the fragment is already attached.
     */
    private val cancelDialogSingle: CommonDialog by lazy {
        CommonDialog.newInstance(
                title = getString(R.string.cancel_subscribe_single),
                content = getString(R.string.cancel_subscribe_tip)
        )
    }
    private val cancelDialogAll: CommonDialog by lazy {
        CommonDialog.newInstance(
                title = getString(R.string.cancel_subscribe_all),
                content = getString(R.string.cancel_all)
        )
    }
    val viewModelList: SubscribeListModel by viewModels()
    var classKey: String = ""
    /**
     * Positions of beans whose checked value is 1 in the latest list, rebuilt by getItems and
     * replayed as selections by addToListView.
     */
    var checkedIndexs :ArrayList<Int> = arrayListOf()

    override fun layoutId(): Int {
        return R.layout.dialog_subscribe
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            this.attributes.apply {
                gravity = Gravity.BOTTOM
                width = screenWidth().toInt()
                windowAnimations = R.style.BottomDialogAnimation
                // Half the screen height, so a 1920 px screen gives 960.
                height = (screenHeight() * 0.5).toInt()
            }
            setBackgroundDrawableResource(R.drawable.shape_transparent)
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing key falls back to an empty string instead of null.
        classKey = bundle.getString("class_key") ?: ""
    }

    override fun initView() {
        mBinding.pageView.with()
                .isPaging(false)
                .loadListener(this)
                .helpMode(2)
                .isDealSelection(false)
                .enable(false)
                .init()
    }

    override fun initListener() {
        super.initListener()
        mBinding.tvCancelAll.setOnClickListener {
            isCancelAll = true
            cancelDialogAll.show(childFragmentManager, TAG)
        }
        mBinding.tvSubscribeAll.setOnClickListener {
            viewModelList.collectBatch(classKey)
        }
        cancelDialogSingle.mListener = this
        cancelDialogAll.mListener = this
    }

    override fun initData() {
        super.initData()
        viewModelList.getCanCollectBabyList(classKey)
    }

    override fun startObserve() {
        super.startObserve()
        viewModelList.uiBabyListData.observe(this) {
            it.showLoading?.let {
            }
            it.showSuccess?.let {
                refreshToUi(it.babyList)
            }
            it.showError?.let { error ->
                error.showToast()
            }
        }
        // Here the success payload itself is cast to the bean list, while uiBabyListData carries
        // the list in its babyList field.
        viewModelList.uiAllCollectData.observe(this) {
            it.showLoading?.let {
            }
            it.showSuccess?.let {
                refreshToUi(it as ArrayList<BabyOfCollectBean>)
            }
            it.showError?.let { error ->
                error.showToast()
            }
        }
        // Cancel results, single or batch, go through the same success and error handlers as
        // subscribe results.
        viewModelList.uiCancelCollectData.observe(this) {
            it.isLoading()?.let {
            }
            if (it.isSuccess()) {
                dealCollectSuccess()
            }
            it.isError()?.let {
                dealCollectError()
                it.showToast()
            }
        }
        viewModelList.uiCollectData.observe(this) {
            it.isLoading()?.let {
            }
            if (it.isSuccess()) {
                dealCollectSuccess()
            }
            it.isError()?.let {
                dealCollectError()
                it.showToast()
            }
        }
    }

    /**
     * Adapter position of the last tapped item, or -1 before any tap; read by onSure and by both
     * result handlers.
     */
    var currentPos = -1

    private fun dealCollectSuccess() {
        if (currentPos >= 0) {
            val item = mBinding.pageView.mAdapter().getItem(currentPos)
            (item as CollectChildItem).data.let {
            }
        }
    }

    // Request failed: revert the checked state toggled before the request
    private fun dealCollectError() {
        val item = mBinding.pageView.mAdapter().getItem(currentPos)
        (item as CollectChildItem).data.let {
            // Flipping reverses the tap in either direction: 1 goes back to 0 after a failed
            // subscribe, and 0 goes back to 1 after a failed cancel.
            if (it.checked == 1) {
                it.checked = 0
            } else {
                it.checked = 1
            }
            // toggleSelection keeps the adapter selection in step with the restored flag, and
            // notifyItemChanged redraws that row.
            mBinding.pageView.mAdapter().toggleSelection(currentPos)
            mBinding.pageView.mAdapter().notifyItemChanged(currentPos)
        }
    }

    private fun refreshToUi(list: ArrayList<BabyOfCollectBean>?) {
        getItems(list as ArrayList<BabyOfCollectBean>).let {
            addToListView(it)
        }
    }

    private fun getItems(list: ArrayList<BabyOfCollectBean>): ArrayList<AbstractFlexibleItem<*>> {
        // Cleared first so positions from an earlier list do not carry over.
        checkedIndexs.clear()
        val items = arrayListOf<AbstractFlexibleItem<*>>()
        list.forEach {
            items.add(CollectChildItem(it))
        }
        val size = list.size
        // This pass only records positions: checked flags of [1, 0, 1] give checkedIndexs [0, 2].
        for (i in 0 until size) {
            val bean = list[i]
            val item = CollectChildItem(bean) as AbstractFlexibleItem<*>
            if (bean.checked == 1) {
                checkedIndexs.add(i)
            }
        }
        return items
    }

    private fun addToListView(items: ArrayList<AbstractFlexibleItem<*>>) {
        // The selection is cleared first so that each toggleSelection in the loop below turns a
        // position on rather than off.
        mBinding.pageView.mAdapter().clearSelection()
        mBinding.pageView.setItems(items)
        for (i in checkedIndexs) {
            mBinding.pageView.mAdapter().toggleSelection(i)
        }

    }

    override fun loadMore(page: Int) {
    }

    /**
     * Tapping an unchecked child subscribes at once and updates the row before the result arrives.
     * Tapping a checked child only opens a confirmation, and its flag stays unchanged until
     * onSure.
     */
    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        val item = adapter.getItem(position)
        if (item is CollectChildItem) {
            currentPos = position
            if (item.data.checked == 0) {
                item.data.checked = 1
                mBinding.pageView.mAdapter().toggleSelection(position)
                mBinding.pageView.mAdapter().notifyItemChanged(position)
                viewModelList.collectClass(
                    item.data.babyKey,
                    classKey
                )
            } else {
                isCancelAll = false
                cancelDialogSingle.show(childFragmentManager, TAG)
            }
        }
    }

    override fun onItemLongClick(position: Int) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    /**
     * On the single path, the flag and selection are cleared before the request is sent, so
     * dealCollectError can restore them if the request fails.
     */
    override fun onSure(view: View) {
        if (isCancelAll) {
            viewModelList.cancelCollectBatch(classKey)
        } else {
            val item = mBinding.pageView.mAdapter().getItem(currentPos)
            (item as CollectChildItem).data.let {
                it.checked = 0
                mBinding.pageView.mAdapter().toggleSelection(currentPos)
                mBinding.pageView.mAdapter().notifyItemChanged(currentPos)
                viewModelList.cancelCollectClass(
                    it.babyKey,
                    classKey
                )
            }

        }
    }

    override fun refresh() {
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? SubscribeListFragment)?.onDismiss(dialog)
    }

    companion object {
        const val TAG = "SubscribeChildrenDialog"
        /**
         * The class key is stored under "class_key", the same key initBundle reads, so it is kept
         * in the fragment arguments when the dialog is recreated.
         */
        fun newInstance(classKey: String): SubscribeChildrenDialog {
            return SubscribeChildrenDialog().also {
                val bundle = bundleOf(
                        Pair(
                                "class_key",
                                classKey
                        )
                )
                it.arguments = bundle
            }
        }
    }
}
