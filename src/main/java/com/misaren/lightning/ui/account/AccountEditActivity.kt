/*
 * Hosts the account-edit fragment inside the generic container layout. initView swaps it in with
 * commitNow, so the fragment is attached synchronously before the method returns.
 */
package com.misaren.lightning.ui.account

import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityContainerBinding

class AccountEditActivity : BaseActivity<ActivityContainerBinding>() {

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AccountEditFragment.newInstance())
            .commitNow()
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_container
}
