/*
 * Shows two subscribed-list pages in a pager. Both pages use the same TagBean with key "-1000".
 * The page at index 0 is created with an extra true argument and the page at index 1 without it.
 * initView builds the page fragments once, fills the list and attaches a new adapter. changeIndex
 * later switches pages by position and reloads the second page when it is picked.
 */
package com.misaren.lightning.ui.subscribe

import android.util.Log

import androidx.fragment.app.Fragment

import com.misaren.base.base.BaseFragment
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.databinding.FragmentCollectedBinding
import com.misaren.lightning.ui.adapter.CommonPagerAdapter

class CollectedFragment : BaseFragment<FragmentCollectedBinding>() {

    private var singleSubscribedFragment: SubscribeListFragment? = null

    private var allSubscribedFragment: SubscribeListFragment? = null

    private lateinit var pageAdapter: CommonPagerAdapter

    private val fragments = ArrayList<Fragment>()

    override fun layoutId(): Int {
        return R.layout.fragment_collected
    }

    override fun initView() {
        Log.e(TAG, "initView")
        // The null checks keep the same page instances if initView runs again on this fragment, so
        // only the list and the adapter are rebuilt.
        if (allSubscribedFragment == null) {
            allSubscribedFragment = SubscribeListFragment.newInstance(
                TagBean(_key = "-1000", name = "已订阅"),
                1,
                true
            )
        }
        if (singleSubscribedFragment == null) {
            singleSubscribedFragment = SubscribeListFragment.newInstance(
                TagBean(_key = "-1000", name = "已订阅"),
                1
            )
        }

        // Clearing keeps exactly two entries; without it a second initView would append two more,
        // giving four pages. This order fixes the flagged list at index 0 and the other list at
        // index 1, which changeIndex depends on.
        fragments.clear()
        fragments.add(allSubscribedFragment!!)
        fragments.add(singleSubscribedFragment!!)

        // Passing childFragmentManager and this fragment's lifecycle makes the pages children of
        // this fragment.
        pageAdapter = CommonPagerAdapter(childFragmentManager, lifecycle, fragments)

        binding.viewPagerCollected.adapter = pageAdapter
        binding.viewPagerCollected.offscreenPageLimit = 1
        binding.viewPagerCollected.currentItem = 0
    }

    /**
     * Only index 1 triggers refresh(), so returning to page 0 keeps its current data.
     */
    fun changeIndex(index: Int) {
        binding.viewPagerCollected.currentItem = index
        if (index == 1) {
            singleSubscribedFragment?.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause")
    }

    companion object {
        const val TAG = "CollectedFragment"
        fun newInstance(): CollectedFragment {
            return CollectedFragment()
        }
    }
}
