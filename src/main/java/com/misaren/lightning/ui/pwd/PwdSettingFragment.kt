/*
 * Drives the parent-lock setup screen. A three-column keypad fills listData one digit at a time,
 * and four indicator views show how many digits have been entered. The code goes to
 * ParentPwdViewModel either automatically on the fourth digit or through the confirm button. The
 * view model's state stream then drives the progress hub, error toasts and a success toast that
 * closes the host activity. listData is the one buffer that deal, the delete key, showNumber and
 * onClick all read or change.
 */
package com.misaren.lightning.ui.pwd

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.showToast
import com.misaren.base.view.recyclerview.itemDecoration.SpacesItemDecoration
import com.misaren.lightning.R
import com.misaren.lightning.databinding.FragmentParentPwdSetBinding
import com.misaren.lightning.ui.item.DigitalKeyboardDeleteItem
import com.misaren.lightning.ui.item.DigitalKeyboardItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import eu.davidea.flexibleadapter.items.IFlexible

/**
 *简述: 家长锁设置
 */
class PwdSettingFragment : BaseFragment<FragmentParentPwdSetBinding>(), View.OnClickListener,
    FlexibleAdapter.OnItemClickListener {
    companion object {
        fun newInstance() = PwdSettingFragment()
    }

    private val viewModel: ParentPwdViewModel by viewModels()
    /**
     * The adapter starts empty with this fragment as click listener, and lazyLoad fills it.
     */
    private val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> by lazy {
        FlexibleAdapter(ArrayList(), this)
    }
    private val layoutManager: SmoothScrollGridLayoutManager by lazy {
        // With three spans, the twelve keys form four rows of three.
        SmoothScrollGridLayoutManager(requireContext(), 3)
    }

    /**
     * Holds the digits typed so far, in entry order, and is joined into the submitted code.
     */
    private val listData = ArrayList<String>()

    override fun initToolbar() {
        super.initToolbar()
    }

    override fun initView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.layoutManager = layoutManager
        val padding =
            requireContext().resources.getDimensionPixelSize(R.dimen.padding_m)
        val decoration = SpacesItemDecoration(3, padding, true, true)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // In entry order across three columns the rows read 1-2-3, 4-5-6, 7-8-9, then the "100"
        // key, 0 and the "99" key.
        val list = ArrayList<IFlexible<RecyclerView.ViewHolder>>()
        list.add(DigitalKeyboardItem("1"))
        list.add(DigitalKeyboardItem("2"))
        list.add(DigitalKeyboardItem("3"))
        list.add(DigitalKeyboardItem("4"))
        list.add(DigitalKeyboardItem("5"))
        list.add(DigitalKeyboardItem("6"))
        list.add(DigitalKeyboardItem("7"))
        list.add(DigitalKeyboardItem("8"))
        list.add(DigitalKeyboardItem("9"))
        // onItemClick never matches this item's data, so tapping it only redraws the indicators.
        list.add(DigitalKeyboardDeleteItem("100"))
        list.add(DigitalKeyboardItem("0"))
        // onItemClick treats the item with data "99" as backspace.
        list.add(DigitalKeyboardDeleteItem("99"))
        adapter.updateDataSet(list)

    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.tv_text1 -> { //设置家长锁
                    // A code shorter than four digits is rejected with a toast, and nothing is
                    // sent.
                    if (listData.size < 4) {
                        "请设置4位数字的密码".showToast()
                        return
                    }
                    // Concatenates the digits in order, so [1, 2, 3, 4] becomes "1234".
                    var code = ""
                    listData.forEach {
                        code += it
                    }
                    viewModel.setParentLock(code)
                }
            }
        }
    }

    /**
     * A digit key goes through deal, and the "99" key drops the last digit. On an empty buffer the
     * "99" key does nothing. Indicators are redrawn after every tap.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        val item = adapter.getItem(position)
        if (item is DigitalKeyboardItem) {
            deal(item.getData())
        } else if (item is DigitalKeyboardDeleteItem) {
            if (item.getData() == "99") {
                if (listData.size> 0){
                    listData.removeAt(listData.size - 1)
                }
            }
        }
        showNumber()
        return false
    }

    /**
     * Appends one digit and submits as soon as the buffer holds exactly four. For example,
     * pressing 5 after 1, 2, 3 sends "1235".
     */
    fun deal(data: String) {
        listData.add(data)
        if (listData.size == 4) {
            var code = ""
            listData.forEach {
                code += it
            }
            viewModel.setParentLock(code)
        }
    }

    /**
     * Resets all four indicators to the ring, then fills the first n with the circle, where n is
     * listData.size. With two digits, only tvKey1 and tvKey2 are filled.
     */
    private fun showNumber() {
        binding.tvKey1.setBackgroundResource(R.drawable.shape_gray_ring)
        binding.tvKey2.setBackgroundResource(R.drawable.shape_gray_ring)
        binding.tvKey3.setBackgroundResource(R.drawable.shape_gray_ring)
        binding.tvKey4.setBackgroundResource(R.drawable.shape_gray_ring)
        if (0 < listData.size) {
            binding.tvKey1.setBackgroundResource(R.drawable.shape_gray_circle)
        }
        if (1 < listData.size) {
            binding.tvKey2.setBackgroundResource(R.drawable.shape_gray_circle)
        }
        if (2 < listData.size) {
            binding.tvKey3.setBackgroundResource(R.drawable.shape_gray_circle)
        }
        if (3 < listData.size) {
            binding.tvKey4.setBackgroundResource(R.drawable.shape_gray_circle)
        }
    }

    override fun startObserve() {
        super.startObserve()
        // For each state, the progress hub may be shown and is then closed. A success finishes the
        // screen, and an error message is shown as a toast.
        viewModel.uiStatusData.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                setSuccess()
            }
            it.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        }
    }

    private fun setSuccess() {
        "家长锁设置成功".showToast()
        // Finishing the host activity leaves the setup screen, since ParentPwdSetActivity only
        // holds this fragment.
        activity?.finish()
    }

    override fun layoutId() = R.layout.fragment_parent_pwd_set

}
