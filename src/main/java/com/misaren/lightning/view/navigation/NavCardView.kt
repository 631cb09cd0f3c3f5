/*
 * Presents four card and theme setting fragments as pages of a pager in the nav_card_view layout,
 * with the adapter tied to the hosting activity's fragment manager and lifecycle. The constructor
 * binds and attaches the layout, then builds the pages; swiping is off, so the caller picks the
 * page with setCurrentItem.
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
import com.misaren.lightning.ui.adapter.CommonPagerAdapter
import com.misaren.lightning.ui.bag.NewCardSettingFragment
import com.misaren.lightning.ui.bag.ThemeColorFragment
import com.misaren.lightning.ui.bag.ThemeImageFragment
import com.misaren.lightning.ui.content.CardTextColorFragment

class NavCardView @JvmOverloads constructor(
    private var mDrawerLayout: DrawerLayout? = null,
    context: Context,
) : FrameLayout(context, null) {
    /**
     * Page order follows add order: 0 card setting, 1 theme color, 2 theme image, 3 card text
     * color.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var adapter: CommonPagerAdapter
    private lateinit var binding: NavCardViewBinding

    init {
        initView()
        initListener()
    }

    private fun initView() {
        binding = DataBindingUtil.bind(View.inflate(context, R.layout.nav_card_view, null))!!
        binding.let {
            addView(it.root)
            val cardSetting = NewCardSettingFragment.instance()
            // A drawer layout is required here, and construction fails without one.
            cardSetting.setDrawerLayout(mDrawerLayout!!)
            fragments.add(cardSetting)
            fragments.add(ThemeColorFragment.instance())
            fragments.add(ThemeImageFragment.instance())
            fragments.add(CardTextColorFragment.instance())

            if (context is BaseActivity<*>) {
                adapter = CommonPagerAdapter(
                    (context as BaseActivity<*>).supportFragmentManager,
                    (context as BaseActivity<*>).lifecycle,
                    fragments
                )
            }
            binding.viewPager.adapter = adapter
            binding.viewPager.isUserInputEnabled = false
            // Keeps two pages on each side alive, so from page 1 all four stay created.
            binding.viewPager.offscreenPageLimit = 2
        }
    }

    fun setCurrentItem(currentItem: Int) {
        // ViewPager2 clamps out-of-range indices, so 7 shows page 3.
        binding.viewPager.currentItem = currentItem
    }

    private fun initListener() {

    }

}
