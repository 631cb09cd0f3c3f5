/*
 * Shows a searchable list screen for one baby record, with a search toolbar above a
 * SubscribeListFragment. initIntent copies the serialized "baby" extra into the activity's
 * SubscribePagerModel. initToolbar inflates and binds the search toolbar. initView attaches the
 * lazily created fragment. Each non-empty search submit stores the keyword in the view model and
 * then calls refresh on that same fragment instance.
 */
package com.misaren.lightning.ui.subscribe

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.setDefault
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.databinding.ActivitySearchCardBinding
import com.misaren.lightning.databinding.ToolbarSearchCardBinding

class SearchBagActivity : BaseActivity<ActivitySearchCardBinding>() {

    private lateinit var tbBinding: ToolbarSearchCardBinding
    private val viewModel: SubscribePagerModel by viewModels()
    /**
     * The cast is non-null, so a missing or differently typed "baby" extra throws on first read,
     * which happens in initIntent.
     */
    private val babyBean by lazy {
        intent?.getSerializableExtra("baby") as BabyBean
    }
    /**
     * Being lazy, one instance serves both the transaction in initView and every later refresh
     * call.
     */
    private val fragment by lazy {
        SubscribeListFragment.newInstance(-999)
    }

    override fun initIntent() {
        super.initIntent()
        viewModel.liveDataBaby.value = babyBean
    }

    override fun layoutId(): Int {
        return R.layout.activity_search_card
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.let {
            // tbBinding is lateinit and assigned only here, so the query listener depends on this
            // binding having succeeded.
            tbBinding = DataBindingUtil.bind(it.initViewStub(R.layout.toolbar_search_card))!!
            tbBinding.searchView.setDefault(this)
            tbBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // An empty submit returns early and leaves the keyword and list unchanged;
                    // both paths return false, leaving the SearchView's default submit handling in
                    // place.
                    if (tbBinding.searchView.query.toString().isEmpty())
                        return false
                    viewModel.getLiveDataKeyWord().value = query
                    tbBinding.searchView.clearFocus()
                    fragment.refresh()
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }

            })
        }
    }

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        // commitNow attaches the fragment synchronously instead of queuing the transaction.
        transaction.replace(R.id.container, fragment).commitNow()
    }

    override fun initData() {

    }

}
