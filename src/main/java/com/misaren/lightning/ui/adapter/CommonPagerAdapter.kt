package com.misaren.lightning.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a list of fragments owned by the caller; the caller may change the list and
 * then call notifyDataSetChanged.
 */
class CommonPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * The id is the fragment's identity, so a list that is refilled with other fragments gives
     * new pages instead of reusing the old ones.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * Must agree with getItemId. FragmentStateAdapter drops saved fragments whose id this rejects.
     * The scan is linear in the list size.
     */
    override fun containsItem(itemId: Long): Boolean =
        fragments.any { it.hashCode().toLong() == itemId }
}
