/*
 * Screen for creating a baby: it supplies activity_create_baby to the base activity, obtains
 * CreateBabyViewModel through viewModels(), and logs when intent handling runs, while its view and
 * data setup do nothing.
 */
package com.misaren.lightning.ui.baby.create

import android.util.Log
import androidx.activity.viewModels
import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityCreateBabyBinding

class CreateBabyActivity : BaseActivity<ActivityCreateBabyBinding>() {

    private val viewModel: CreateBabyViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_create_baby
    }

    override fun initIntent() {
        super.initIntent()
        Log.e("Scan", "initIntent")
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
