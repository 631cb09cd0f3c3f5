/*
 * Shows a bottom-anchored dialog that lists the user's babies and lets them pick one. The list is
 * fetched through the dialog-scoped BabiesViewModel once the view is set up. It is fetched again
 * whenever the activity-scoped MainViewModel reports success on its care-baby data. Each
 * successful fetch replaces the adapter's contents with one ChangeBabyItem per bean. Tapping a row
 * closes the dialog and publishes that baby's key through MainViewModel. The two icons hand off to
 * MainActivity, so the dialog must be hosted by that activity.
 */
package com.misaren.lightning.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.screenHeight
import com.misaren.base.extensions.screenWidth
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.databinding.DialogSelectBabyBinding
import com.misaren.lightning.ui.baby.BabiesViewModel
import com.misaren.lightning.ui.item.ChangeBabyItem
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.ui.main.MainViewModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SelectBabyDialog : BaseDialog<DialogSelectBabyBinding>(),
        FlexibleAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Created on first use with an empty list and this dialog as its click listener; rows only
     * arrive later through updateDataSet.
     */
    private val adapter by lazy {
        FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>(
                ArrayList(), this
        )
    }
    /**
     * Shared with the host activity, so the chosen key written here is visible to the activity and
     * its other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this dialog, so the fetched list lives only as long as the dialog fragment.
     */
    private val babiesViewModel: BabiesViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val params = attributes
                params.gravity = Gravity.BOTTOM
                params.width = screenWidth().toInt()
                // Full screen width and 90% of its height, e.g. 1800 px on a 2000 px tall screen.
                params.height = (screenHeight() * 0.9).toInt()
                params.windowAnimations = R.style.BottomDialogAnimation
                attributes = params
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_select_baby
    }

    override fun initView() {
        mBinding.recyclerView.setHasFixedSize(true)

        // Set the layout of your choice (Mandatory)
        val mLayoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = mLayoutManager

        // Set the Adapter (Mandatory)
        mBinding.recyclerView.adapter = adapter
        // Starts the first fetch; the result comes back through the getUiData observer, not as a
        // return value.
        babiesViewModel.getMyBaby()
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivScanBaby.setOnClickListener(this)
        mBinding.ivCreateBaby.setOnClickListener(this)
    }

    override fun startObserve() {
        super.startObserve()
        babiesViewModel.getUiData().observe(this, { uiModel ->
            uiModel.showLoading?.let {  }
            uiModel.showSuccess?.let {
                refreshToUi(it.babyList)
            }
            uiModel.showError?.let {  }
        })

        // Any successful care-baby change elsewhere triggers a fresh fetch, so the list stays
        // current while the dialog is open.
        viewModel.uiCareBabyData.observe(this, { uiModel ->
            uiModel.showLoading?.let {  }
            uiModel.showSuccess?.let {
                updateBabiesFromNet()
            }
            uiModel.showError?.let {  }
        })
    }

    fun updateBabiesFromNet() {
        babiesViewModel.getMyBaby()
    }

    private fun refreshToUi(babyList: ArrayList<BabyBean>?) {
        val items = ArrayList<AbstractFlexibleItem<*>>()
        // A null list adds nothing, so the adapter is emptied rather than left with stale rows.
        babyList?.forEach {
            items.add(ChangeBabyItem(it))
        }
        addToListView(items)
    }

    private fun addToListView(items: ArrayList<AbstractFlexibleItem<*>>) {
        // updateDataSet swaps in the whole list instead of appending to it.
        adapter.updateDataSet(items as List<IFlexible<RecyclerView.ViewHolder>>)
    }

    override fun onItemClick(view: View?, position: Int): Boolean {
        // The cast holds because refreshToUi adds only ChangeBabyItem rows; adding other item
        // types would make it throw.
        val item = adapter.getItem(position) as ChangeBabyItem
        dismiss()
        viewModel.changedBabyKey.value = item.data.babyKey
        return false
    }

    override fun onClick(v: View) {
        Log.e("Scan", "onClick::" + System.currentTimeMillis())
        // Both branches cast the host to MainActivity and would throw a ClassCastException if the
        // dialog were shown from another activity.
        when (v.id) {
            R.id.iv_create_baby -> {
                Log.e("Scan", "iv_create_baby")
                (activity as MainActivity).toCreateBaby()
            }
            R.id.iv_scan_baby -> {
                Log.e("Scan", "iv_scan_baby")
                (activity as MainActivity).toScan()
            }
        }
    }

    companion object {
        const val TAG = "SelectBabyDialog"

        /**
         * Attaches an empty Bundle as arguments; no values are passed in.
         */
        fun instance(): SelectBabyDialog {
            val dialog = SelectBabyDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }
}
