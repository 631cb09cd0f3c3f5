/*
 * Inflates nav_select_tag and places a SelectTagFragment into its container through the hosting
 * activity's fragment manager, then lets callers reload it through updateData.
 */
package com.misaren.lightning.view.navigation

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.misaren.base.base.BaseActivity
import com.misaren.lightning.R
import com.misaren.lightning.databinding.NavSelectTagBinding
import com.misaren.lightning.ui.subscribe.SelectTagFragment

class NavSelectTagView @JvmOverloads constructor(
    private var mDrawerLayout: DrawerLayout? = null,
    context: Context,
) : FrameLayout(context){
    private lateinit var tagFragment: SelectTagFragment
    private lateinit var binding: NavSelectTagBinding

    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.bind(View.inflate(context, R.layout.nav_select_tag, null))!!
        addView(binding.root)
        tagFragment = SelectTagFragment()
        // The context must be a BaseActivity, and the cast throws otherwise.
        val fr = (context as BaseActivity<*>).supportFragmentManager
        val ft = fr.beginTransaction()
        // commit is asynchronous, so the container must be attached to the activity when the
        // transaction runs.
        ft.add(R.id.container, tagFragment).commit()
    }

    fun updateData() {
        tagFragment.lazyLoad()
    }

}
