/*
 * Displays a screen whose only setup is loading a drawable into the water image view with Glide,
 * center-cropped and faded in with a default transition.
 */
package com.misaren.lightning.ui

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misaren.base.BaseApp
import com.misaren.base.base.BaseActivity
import com.misaren.base.glide.GlideApp
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ActivityRippleBinding

class RippleActivity : BaseActivity<ActivityRippleBinding>() {
    override fun initView() {
        // Glide is given the application context, so this request follows the application's
        // lifecycle, not the activity's.
        GlideApp.with(BaseApp.context)
            .load(R.drawable.bg_item_water)
            .centerCrop()
            .transition(DrawableTransitionOptions())
            .into(binding.ivWater)
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_ripple
}
