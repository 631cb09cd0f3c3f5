/*
 * Shows AccountFragment as the only page of the pager in the nav_card_view layout, with the
 * adapter tied to the hosting activity's fragment manager and lifecycle. Everything is built in
 * the constructor, and swiping is off, so pages change only through setCurrentItem.
 */
package com.misaren.lightning.view.navigation

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.databinding.NavCardViewBinding
import com.misaren.lightning.ui.account.AccountFragment
import com.misaren.lightning.ui.adapter.CommonPagerAdapter

class NavBabiesView@JvmOverloads constructor(
    private var mDrawerLayout: DrawerLayout? = null,
    context: Context,
) : FrameLayout(context, null) {
    private val fragments = ArrayList<Fragment>()
    private lateinit var adapter: CommonPagerAdapter
    private lateinit var binding: NavCardViewBinding

    init {
        initView()
        initListener()
    }

    private fun initView() {
        binding = DataBindingUtil.bind(View.inflate(context, R.layout.nav_card_view, null))!!
        addView(binding.root)
        fragments.add(AccountFragment.newInstance())
        // The adapter is only created for a BaseActivity context and is read just below, so the
        // view must be built with one.
        if (context is BaseActivity<*>) {
            adapter = CommonPagerAdapter(
                (context as BaseActivity<*>).supportFragmentManager,
                (context as BaseActivity<*>).lifecycle,
                fragments,
            )
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
    }

    fun setCurrentItem(currentItem: Int) {
        // With a single page, ViewPager2 clamps any index, such as 3, down to 0.
        binding.viewPager.currentItem = currentItem
    }

    private fun initListener() {

    }

}
