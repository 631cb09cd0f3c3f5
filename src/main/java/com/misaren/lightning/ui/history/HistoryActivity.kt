/*
 * Hosts a HistoryFragment in the shared container layout. It passes the fragment the class key and
 * group name taken from the launching intent.
 */
package com.misaren.lightning.ui.history

import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityContainerBinding

class HistoryActivity : BaseActivity<ActivityContainerBinding>() {

    /**
     * A missing intent or extra becomes an empty string, so the fragment never gets null.
     */
    private val classKey: String by lazy { intent?.getStringExtra("class_key") ?: "" }
    private val name: String by lazy { intent?.getStringExtra("group_name") ?: "" }

    override fun layoutId() = R.layout.activity_container

    override fun initView() {
        // commitNow attaches the fragment synchronously, before initView returns.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container, HistoryFragment.newInstance(classKey, name)
            ).commitNow()
    }

    override fun initData() {
    }
}
