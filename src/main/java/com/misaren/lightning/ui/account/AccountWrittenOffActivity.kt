/*
 * Hosts AccountWrittenOffFragment inside the shared container layout and has no logic of its own.
 */
package com.misaren.lightning.ui.account

import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.R.id as IdResources
import com.misaren.lightning.databinding.ActivityContainerBinding

class AccountWrittenOffActivity : BaseActivity<ActivityContainerBinding>() {

    override fun layoutId(): Int = R.layout.activity_container

    override fun initView() {
        // commitNow performs the replacement synchronously, so the fragment is attached before
        // initView returns.
        supportFragmentManager
            .beginTransaction()
            .replace(IdResources.container, AccountWrittenOffFragment.newInstance())
            .commitNow()
    }

    override fun initData() {
    }
}
