/*
 * Hosts the parent-lock setup screen by putting a fresh PwdSettingFragment into the container view
 * during view setup.
 */
package com.misaren.lightning.ui.pwd

import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityContainerBinding

class ParentPwdSetActivity : BaseActivity<ActivityContainerBinding>(){


    override fun layoutId() = R.layout.activity_container




    override fun initView() {

        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PwdSettingFragment.newInstance())
            .commitNow()
    }

    override fun initData() {

    }

}
