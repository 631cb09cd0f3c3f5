/*
 * Hosts one SubscribePagerFragment in the container layout. initIntent seeds the activity-scoped
 * SubscribePagerModel with the cached main baby, and initView then commits the fragment
 * synchronously.
 */
package com.misaren.lightning.ui.subscribe

import android.view.WindowManager
import androidx.activity.viewModels

import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.databinding.ActivityContainerBinding

class SubscribeActivity : BaseActivity<ActivityContainerBinding>() {

    private val viewModel: SubscribePagerModel by viewModels()
    var baby: BabyBean? = null

    /**
     * Created lazily only once, so the transaction in initView and closeDrawer both act on the
     * same instance.
     */
    private val fragment: SubscribePagerFragment by lazy { SubscribePagerFragment.newInstance() }

    override fun layoutId() = R.layout.activity_container

    override fun onCreateDeal() {
        super.onCreateDeal()
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun initIntent() {
        super.initIntent()
        viewModel.liveDataBaby.value = CacheUtil.mainBaby()
    }

    override fun initView() {
        // commitNow runs the replace synchronously rather than queuing it for later.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitNow()
    }

    //关闭drawerLayout
    fun closeDrawer() {
        fragment.closeDrawer()
    }

    override fun initData() {
    }
}
