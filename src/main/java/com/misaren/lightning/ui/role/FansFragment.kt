/*
 * Shows the people following a baby, lets the current user change a follower's role or remove
 * them, and reacts to the results from the shared RoleSettingViewModel. Loading runs from lazyLoad
 * or refresh to viewModel.getList, then to the uiListData observer, then to refreshToUi.
 * refreshToUi finds the current user's role, builds one RoleSettingItem per follower and rebuilds
 * the bubble menu. Taps and long presses store currentPosition, which onBubbleClick and onSure
 * later read to find the target follower. Settings dialog callbacks delete the baby, hand over
 * management or cancel following; the observers then post a DeleteBabyEvent, close the host or
 * reload the list.
 */
package com.misaren.lightning.ui.role

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.showToast
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.view.recyclerview.pageview.BaseLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyFollowsResult
import com.misaren.lightning.data.bean.CareUser
import com.misaren.lightning.data.event.DeleteBabyEvent
import com.misaren.lightning.databinding.FragmentFansBinding
import com.misaren.lightning.ui.dialog.CommonDialog
import com.misaren.lightning.ui.dialog.CommonListDialog
import com.misaren.lightning.ui.dialog.RoleSettingDialog
import com.misaren.lightning.ui.invite.InviteActivity
import com.misaren.lightning.ui.item.RoleSettingItem
import com.misaren.lightning.view.bubble.BubbleDataBean
import com.misaren.lightning.view.bubble.ListBubbleDialog
import com.xujiaji.happybubble.Auto
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.greenrobot.eventbus.EventBus
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class FansFragment: BaseFragment<FragmentFansBinding>(), BaseLoadListener, View.OnClickListener, ListBubbleDialog.OnListBubbleClickListener, RoleSettingDialog.OnDialogListener,
    CommonListDialog.CommonItemClickListener, CommonDialog.OnCommonListener {
    /**
     * Adapter position of the follower last picked by tap or long press. It must be set before the
     * bubble or delete dialog is shown, because their callbacks look up the item at this position.
     */
    var currentPosition = 0


    /**
     * Scoped to the host activity, so liveDataMyRole, liveDataResult and currentBaby are shared
     * with it.
     */
    private val viewModel by activityViewModels<RoleSettingViewModel>()
    private val roleSettingDialog by lazy { RoleSettingDialog.newInstance() }
    private val deleteDialog by lazy { CommonDialog.newInstance(getString(R.string.delete), getString(R.string.fans_member_delete_tip)) }
    /**
     * Stays null until the first list result arrives, and is rebuilt on every refresh so its
     * options match the current role.
     */
    private var bubbleDialog: ListBubbleDialog? = null
    /**
     * Built once, on the first onBabyChangeManager call, from the follower list loaded at that
     * moment; later calls reuse it.
     */
    private var commonListDialog: CommonListDialog? = null

    companion object {
        fun newInstance() = FansFragment().apply {
            arguments = Bundle()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_fans
    }

    override fun initView() {
        // Paging is off, so loadMore does nothing; the listener sends pull-to-refresh and item
        // clicks back to this fragment.
        binding.pageView.with()
            .isPaging(false)
            .loadListener(this)
            .init()
    }

    override fun initListener() {
        roleSettingDialog.mListener = this
        deleteDialog.mListener = this
        binding.root.findViewById<View>(R.id.iv_setting).setOnClickListener(this)
        binding.root.findViewById<View>(R.id.btn_invite).setOnClickListener(this)
        // The bubble is anchored to a row view, so any scroll state change dismisses it rather
        // than leaving it beside a moved row.
        binding.pageView.recyclerView().addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                bubbleDialog?.dismiss()
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.getList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_setting -> {
                // Needs liveDataMyRole to already hold a value, which refreshToUi or the activity
                // sets.
                roleSettingDialog.myRole = viewModel.liveDataMyRole.value!!
                roleSettingDialog.show(childFragmentManager, "RoleSettingDialog")
            }
            R.id.btn_invite -> requireContext().startActivity(Intent(requireContext(), InviteActivity::class.java))
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.uiListData.observe(this, {
            if (it.showLoading) {
                showProgressHub()
            }

            if (it.showSuccess != null) {
                closeProgressHub()
                // The result is kept in liveDataResult because onBabyChangeManager reads careList
                // from it later.
                it.showSuccess?.let { data ->
                    viewModel.liveDataResult.value = data
                    refreshToUi(data)
                }
            }

            if (it.showError != null) {
                closeProgressHub()
                it.showError?.showToast()
            }
        })

        viewModel.uiDeleteFollowData.observe(this, {
            if (it.isLoading()) {
                showProgressHub()
            }
            val isSuccess = it.isSuccess()
            closeProgressHub()
            if (isSuccess) {
                // A successful follower deletion reloads the whole list.
                refresh()
            }
            if (it.isError() != null) {
                closeProgressHub()
                it.isError()!!.showToast()
            }
        })

        viewModel.uiRoleData.observe(this, {
            if (it.isLoading()) {
                showProgressHub()
            }
            it.isSuccess()
            closeProgressHub()
            if (it.isError() != null) {
                closeProgressHub()
                it.isError()!!.showToast()
            }
        })

        viewModel.uiCancelCareData.observe(this, {
            if (it.isLoading()) {
                showProgressHub()
            }
            val isSuccess = it.isSuccess()
            closeProgressHub()
            if (isSuccess) {
                EventBus.getDefault().post(DeleteBabyEvent(0))
                // Only these two hosts are closed; inside any other activity the fragment stays
                // open.
                when(activity) {
                    is FansActivity -> activity?.finish()
                    is FansNotifyActivity -> (activity as? FansNotifyActivity)?.back()
                }
            }
            if (it.isError() != null) {
                closeProgressHub()
                it.isError()!!.showToast()
            }
        })

        viewModel.uiDeleteBabyData.observe(this, {
            if (it.isLoading()) {
                showProgressHub()
            }
            val isSuccess = it.isSuccess()
            closeProgressHub()
            if (isSuccess) {
                EventBus.getDefault().post(DeleteBabyEvent(2))
                when(activity) {
                    is FansActivity -> activity?.finish()
                    is FansNotifyActivity -> (activity as? FansNotifyActivity)?.back()
                }
            }
            if (it.isError() != null) {
                closeProgressHub()
                it.isError()!!.showToast()
            }
        })

        viewModel.uiChangeRooterData.observe(this, {
            if (it.isLoading()) {
                showProgressHub()
            }
            val isSuccess = it.isSuccess()
            closeProgressHub()
            if (isSuccess) {
                // A management change reloads the list. If the changed baby is also the cached
                // current baby, a local role of 0 is lowered to 1 and saved under the Hawk key
                // "baby", so the cache matches.
                viewModel.getList()
                val baby = viewModel.currentBaby!!.value
                val babyKey = CacheUtil.currentBaby().babyKey
                if (babyKey != null && babyKey == baby!!.babyKey) {
                    if (baby!!.role == 0) {
                        baby!!.role = 1
                        Hawk.put("baby", baby)
                        viewModel.liveDataMyRole.value = 1
                    }
                    EventBus.getDefault().post(DeleteBabyEvent(1))
                }
            }
            if (it.isError() != null) {
                closeProgressHub()
                it.isError()!!.showToast()
            }
        })
    }

    /**
     * The first careList entry whose userKey equals the logged-in userId sets liveDataMyRole. If
     * none matches, the previous role is kept. Every item is then built with that one role. A null
     * careList changes nothing.
     */
    private fun refreshToUi(result: BabyFollowsResult) {
        result.careList?.apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (LoginCacheUtil.userId == next.userKey) {
                    viewModel.liveDataMyRole.value = next.role
                    break
                }
            }
            val items = map {
                RoleSettingItem(viewModel.liveDataMyRole.value!!, it)
            }
            binding.pageView.setItems(items as ArrayList<AbstractFlexibleItem<*>>)
            initDialog()
        }
    }

    private fun initDialog() {
        val arrays = requireContext().resources.getStringArray(R.array.right)
        val datas = arrayListOf<BubbleDataBean>()
        // Options are the R.array.right entries from index myRole to the end, each valued by its
        // index. For example, myRole 1 with a four-entry array gives the values 1, 2 and 3, so no
        // one can assign a role number smaller than their own.
        for (i in viewModel.liveDataMyRole.value!! until arrays.size) {
            datas.add(BubbleDataBean(arrays[i], i))
        }
        bubbleDialog = ListBubbleDialog(requireContext(), datas)
            .setTransParentBackground()
            .setRelativeOffset(20)
            .setThroughEvent(false, true)
            .autoPosition(Auto.AROUND)
        bubbleDialog?.setBubbleClickListener(this)
    }

    override fun refresh() {
        viewModel.getList()
    }

    override fun loadMore(page: Int) {

    }

    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        val item = adapter.getItem(position)
        if (item == null || item !is RoleSettingItem) return
        val user = item.data
        // Only users whose role is 0 or 1 can act on followers; a null or any other role returns
        // early.
        if (viewModel.liveDataMyRole.value == null
            || viewModel.liveDataMyRole.value != 0
            && viewModel.liveDataMyRole.value != 1) {
            return
        }
        // The target's role number must be strictly larger than the user's. With myRole 1,
        // followers with role 0 or 1 are skipped and role 2 can be edited.
        if (user.role <= viewModel.liveDataMyRole.value!!) {
            return
        }
        currentPosition = position
        // Taps elsewhere on the row still update currentPosition but open nothing.
        if (view.id == R.id.tv_right
            || view.id == R.id.iv_arrow) {
            bubbleDialog?.setClickedView(view)
            bubbleDialog?.show()
        }
    }

    override fun onItemLongClick(position: Int) {
        val item = binding.pageView.mAdapter().getItem(position)
        if (item == null || item !is RoleSettingItem) return
        val user = item.data
        if (viewModel.liveDataMyRole.value == null
            || viewModel.liveDataMyRole.value != 0
            && viewModel.liveDataMyRole.value != 1) {
            return
        }
        if (user.role <= viewModel.liveDataMyRole.value!!) {
            return
        }
        currentPosition = position
        // The same role checks run as for taps; the deletion itself happens in onSure once it is
        // confirmed.
        deleteDialog.show(childFragmentManager, "CommonDialog")
    }

    override fun onChildViewDetachedFromWindow(view: View) {

    }

    override fun onBubbleClick(bubbleData: BubbleDataBean) {
        val item = binding.pageView.mAdapter().getItem(currentPosition)
        if (item == null || item !is RoleSettingItem) return
        val user = item.data
        // The row is updated and redrawn before the server request is sent, so it shows the new
        // role right away.
        user.role = bubbleData.value
        binding.pageView.mAdapter().notifyItemChanged(currentPosition)
        viewModel.updateFollowRole(bubbleData.value, user.userKey)
        bubbleDialog?.dismiss()
    }

    override fun onBabyDelete() {
        viewModel.deleteBaby()
    }

    override fun onBabyChangeManager() {
        // Requires a loaded list result; careList is read from liveDataResult.
        val users = viewModel.liveDataResult.value!!.careList
        if (commonListDialog == null) {
            commonListDialog = CommonListDialog.newInstance(getDialogItems(users!!))
            commonListDialog!!.listener = this
        }
        // With zero or one follower, a tip toast is shown instead of the dialog.
        if (users!!.size == 0 || users!!.size == 1) {
            getString(R.string.change_manager_tip).showToast()
        } else {
            commonListDialog?.show(childFragmentManager, "CommonListDialog")
        }
    }

    /**
     * Lists every follower except the current user, and carries each userKey as the key that
     * onDialogItemClick passes to changeBabyRooter.
     */
    private fun getDialogItems(datas: ArrayList<CareUser>): ArrayList<BubbleDataBean> {
        val items = arrayListOf<BubbleDataBean>()
        if (datas.size > 0) {
            for (user in datas) {
                if (user.userKey != LoginCacheUtil.userId) {
                    items.add(BubbleDataBean(user.userName, key = user.userKey))
                }
            }
        }
        return items
    }

    override fun onBabyCancelCare() {
        // Only role 0 is blocked, with a toast asking to hand the baby over first; a null role or
        // any other role cancels following.
        if (viewModel.liveDataMyRole.value == null || viewModel.liveDataMyRole.value != 0)
            viewModel.cancelBabyCare()
        else {
            "宝贝的超管无法直接取消关注，请先移交宝贝".showToast()
        }
    }

    override fun onDialogItemClick(data: BubbleDataBean) {
        viewModel.changeBabyRooter(data.key)
    }

    /**
     * Confirmation from the long-press delete dialog; it deletes the follower stored at
     * currentPosition.
     */
    override fun onSure(view: View) {
        val item = binding.pageView.mAdapter().getItem(currentPosition)
        if (item == null || item !is RoleSettingItem) return
        val user = item.data
        viewModel.deleteBabyFollow(user.userKey)
    }
}
