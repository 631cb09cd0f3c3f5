/*
 * Shows a list of BubbleDataBean entries in a bottom dialog, with one CommonListDialogItem per
 * entry and a scrollable footer below them. newInstance stores the list as a Serializable
 * argument, and initBundle copies it into data. initData builds the adapter items from data. A tap
 * on an entry sends its bean to listener, and any tap dismisses the dialog. onCreate sets a
 * frameless style and onStart fits the window to the bottom of the screen.
 */
package com.misaren.lightning.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.dip2px
import com.misaren.base.extensions.screenWidth
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogCommonListBinding
import com.misaren.lightning.ui.item.CommonListDialogFooterItem
import com.misaren.lightning.ui.item.CommonListDialogItem
import com.misaren.lightning.view.bubble.BubbleDataBean
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class CommonListDialog : BaseDialog<DialogCommonListBinding>(),
    FlexibleAdapter.OnItemClickListener {

    var listener: CommonItemClickListener? = null

    /**
     * Filled only by initBundle. It is the source getItems builds list rows from.
     */
    val data = arrayListOf<BubbleDataBean>()

    /**
     * Passes this dialog to the adapter as its item click listener.
     */
    private val adapter by lazy {
        FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>(ArrayList(), this)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_common_list
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The unchecked cast relies on newInstance having stored an ArrayList of BubbleDataBean
        // under "datas".
        @Suppress("UNCHECKED_CAST")
        val datas = arguments?.getSerializable("datas") as ArrayList<BubbleDataBean>
        data.addAll(datas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme)
    }

    /**
     * Sets gravity to the bottom and the width to the screen width minus 8 dp. It also uses a
     * transparent background, so the layout's own shape is what shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes.gravity = Gravity.BOTTOM
            attributes.width = (screenWidth() - dip2px(8F)).toInt()
            attributes.windowAnimations = R.style.BottomDialogAnimation
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            setBackgroundDrawableResource(R.drawable.shape_transparent)
        }
    }

    override fun initView() {
        mBinding.recyclerView.run {
            setHasFixedSize(true)
            adapter = this@CommonListDialog.adapter
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        super.initData()
        // The check stops a second call to initData from adding the rows and the footer again
        // while the adapter already holds items.
        if (adapter.itemCount == 0) {
            adapter.updateDataSet(getItems() as List<IFlexible<RecyclerView.ViewHolder>>)
            adapter.addScrollableFooter(CommonListDialogFooterItem() as IFlexible<RecyclerView.ViewHolder>)
        }
    }

    /**
     * Keeps the order of data, one item per bean, with no filtering.
     */
    private fun getItems(): ArrayList<AbstractFlexibleItem<*>> {
        val list = arrayListOf<AbstractFlexibleItem<*>>()
        data.forEach {
            list.add(CommonListDialogItem(it))
        }
        return list
    }

    /**
     * The footer is not a CommonListDialogItem, so tapping it skips the listener but still closes
     * the dialog.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        (adapter.getItem(position) as? CommonListDialogItem)?.let { item ->
            listener?.onDialogItemClick(item.data)
        }
        dismiss()
        // Returns false so the adapter does not mark the tapped item as activated.
        return false
    }

    companion object {
        const val TAG = "CommonListDialog"
        /**
         * The list is stored under the same "datas" key that initBundle reads.
         */
        fun newInstance(datas: ArrayList<BubbleDataBean>): CommonListDialog {
            val fragment = CommonListDialog()
            val bundle = Bundle()
            bundle.putSerializable("datas", datas)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface CommonItemClickListener {
        fun onDialogItemClick(data: BubbleDataBean)
    }
}
