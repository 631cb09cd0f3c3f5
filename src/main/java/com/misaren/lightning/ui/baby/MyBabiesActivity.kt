package com.misaren.lightning.ui.baby

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.screenWidth
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityBabiesBinding
import com.misaren.lightning.view.navigation.NavBabiesView

/**
 * The babies screen: BabiesFragment in the content, and the account page in the end drawer,
 * which BabiesFragment opens through openDrawer.
 */
class MyBabiesActivity : BaseActivity<ActivityBabiesBinding>() {

    /**
     * Lazy, so it is built on first use in initView, after binding exists.
     */
    private val navView: NavBabiesView by lazy {
        NavBabiesView(binding.drawerLayout, this)
    }

    override fun layoutId(): Int = R.layout.activity_babies

    override fun initView() {
        binding.navEnd.also {
            // The drawer takes 80% of the screen width. For example, 1080 px gives 864.
            it.layoutParams.width = (0.8 * screenWidth()).toInt()
            it.addView(navView)
        }
        // The drawer opens only from code, never by an edge swipe.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // After recreation the fragment manager restores the old fragment, so a new one is added
        // only when the container is empty.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
                    BabiesFragment.newInstance(
                        intent.getBooleanExtra(BabiesFragment.FROM_MAIN, false)
                    )
                )
                .commit()
        }
    }

    override fun initData() {
    }

    fun openDrawer() {
        // Skips the call when the end drawer is already open.
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }
}
