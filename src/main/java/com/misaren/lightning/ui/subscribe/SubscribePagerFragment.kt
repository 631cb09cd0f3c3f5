/*
 * Hosts a subscription screen: a tab pager of list pages, a right-side drawer for choosing tags,
 * and a pop-up list for picking which baby the lists are for. The shared view model is the hub.
 * lazyLoad asks it for the babies and the user's tags, and the observers in startObserve push the
 * results into refreshToDialog and refreshToUi. refreshToUi rebuilds the pages and tabs, and
 * currentItem, the selected page index, decides how baby picks and page changes are applied.
 * Closing the drawer sends the chosen tag keys back through the view model, and a reset result
 * reloads the tags, which rebuilds the pages again.
 */
package com.misaren.lightning.ui.subscribe

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.extensions.loadUrl
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.statusBarHeight
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.MyBabyResult
import com.misaren.lightning.data.bean.TagBean
import com.misaren.lightning.databinding.SubscribeFragmentBinding
import com.misaren.lightning.ui.adapter.CommonPagerAdapter
import com.misaren.lightning.ui.item.SubscribeBabyItem
import com.misaren.lightning.view.navigation.SubscribeTagsView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import java.io.Serializable

class SubscribePagerFragment : BaseFragment<SubscribeFragmentBinding>(),
    View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    private val viewModel: SubscribePagerModel by activityViewModels()
    /**
     * Index of the page the pager shows. It starts at 1, so after the first rebuild the pager
     * opens on the second fixed page, recommendFragment. Page 0 is the collected page, and
     * showBabiesDialog, onItemClick and the page callback treat it differently from all other
     * pages.
     */
    private var currentItem = 1

    /**
     * The same list object is handed to pageAdapter, so refreshToUi fills it in place rather than
     * replacing it. Order: collectedFragment, recommendFragment, newFragment, then one
     * SubscribeListFragment per extra tag.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Adapter for the baby picker list. This fragment is its item-click listener, so taps arrive
     * in onItemClick.
     */
    private val adapterDialog: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> by lazy {
        FlexibleAdapter(ArrayList(), this)
    }

    private val collectedFragment: CollectedFragment by lazy { createCollectedFragment() }
    private val recommendFragment: SubscribeListFragment by lazy { createRecommendFragment() }
    private val newFragment: SubscribeListFragment by lazy { createNewFragment() }
    private val pageAdapter: CommonPagerAdapter by lazy {
        CommonPagerAdapter(childFragmentManager, lifecycle, fragments)
    }

    /**
     * Kept so the previous mediator can be detached before refreshToUi binds a new one.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Fixed tab entries plus the server tags. It is cleared and refilled in place because navView
     * keeps a reference to this same list.
     */
    private var allTags: ArrayList<TagBean> = arrayListOf()
    private val navView: SubscribeTagsView by lazy {
        SubscribeTagsView(requireContext(), allTags)
    }

    override fun layoutId(): Int = R.layout.subscribe_fragment

    companion object {
        fun newInstance() = SubscribePagerFragment()
    }

    /**
     * Sets the header from the baby already held in the view model, if there is one. The
     * background uses bgUrl when present and falls back to the avatar. The cover is shown only
     * with a bgUrl, and the blur only when there is an avatar but no bgUrl.
     */
    override fun initView() {
        val layoutParams = binding.tvBack.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the back button below the status bar.
        layoutParams.setMargins(0, statusBarHeight().toInt(), 0, 0)
        initDialogView()
        viewModel.liveDataBaby.value?.run {
            binding.ivAvatar.loadCircleAvatar(avatar)
            if (avatar.isNotNullNorEmpty()) {
                if (bgUrl.isNullOrEmpty()) binding.blurView.visible() else binding.blurView.gone()
            } else {
                binding.blurView.gone()
            }
            binding.ivCover.gone()
            when {
                bgUrl.isNotNullNorEmpty() -> {
                    binding.ivBg.loadUrl(bgUrl)
                    binding.ivCover.visible()
                }
                avatar.isNotNullNorEmpty() -> {
                    binding.ivBg.loadUrl(avatar)
                }
            }
            rushToolBarAvatar(false)
        }
    }

    private fun initDialogView() {
        binding.recyclerViewBabies.setHasFixedSize(true)
        binding.recyclerViewBabies.adapter = adapterDialog
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            tvBack.setOnClickListener(this@SubscribePagerFragment)
            ivAvatar.setOnClickListener(this@SubscribePagerFragment)
            tvSelected.setOnClickListener(this@SubscribePagerFragment)
            ivArrow.setOnClickListener(this@SubscribePagerFragment)
            ivSearch.setOnClickListener(this@SubscribePagerFragment)
            tvSort.setOnClickListener(this@SubscribePagerFragment)
            dialogBg.setOnClickListener(this@SubscribePagerFragment)
            drawerLayout.addDrawerListener(object :
                DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {}

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                override fun onDrawerOpened(drawerView: View) {}

                override fun onDrawerClosed(drawerView: View) {
                    patchTreeTagSettings()
                }
            })

            // Leaving another page for page 0 resets the toolbar to the selected baby and switches
            // the collected page to index 1. Moving to any other page only refreshes the toolbar.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.e("refresh", "onPageSelected::position=$position")
                    if (currentItem != 0 && position == 0) {
                        rushToolBarAvatar(false)
                        collectedFragment.changeIndex(1)
                    } else {
                        if (position != 0) {
                            rushToolBarAvatar(false)
                        }
                    }
                    currentItem = position
                }
            })
        }
    }

    /**
     * Called when the drawer closes, so every tag change made in the drawer is sent in one batch.
     */
    private fun patchTreeTagSettings() {
        val patchKeys = navView.getSelectedTagKeys()
        viewModel.patchSubscribeTag(patchKeys)
    }

    fun closeDrawer() {
        // Only closes the drawer if it is showing.
        if (binding.navSort.isShown)
            binding.drawerLayout.closeDrawer(binding.navSort)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sort -> {
                // Passes in the latest tags before the drawer opens.
                navView.updateMyTags(this.allTags)
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            R.id.tv_back -> activity?.finish()
            R.id.iv_avatar, R.id.tv_selected, R.id.iv_arrow -> showBabiesDialog()
            R.id.iv_search -> toSearch()
            R.id.dialog_bg -> {
                binding.dialogBg.gone()
                binding.recyclerViewBabies.gone()
            }
        }
    }

    fun toSearch() {
        val intent = Intent(requireContext(), SearchBagActivity::class.java)
        // Sends the selected baby, which may be null, to the search screen under the "baby" key.
        intent.putExtra("baby", viewModel.liveDataBaby.value as Serializable?)
        startActivity(intent)
    }

    /**
     * The synthetic 全部 row is first removed if present, then added back at the top only on page 0.
     * So "all babies" can be chosen only for the collected page. An empty adapter is first filled
     * from the last babies result, if one exists.
     */
    fun showBabiesDialog() {
        if (adapterDialog.itemCount > 0) {
            val item = adapterDialog.getItem(0) as SubscribeBabyItem
            if ("全部" == item.data.name) {
                adapterDialog.removeItem(0)
            }
            if (currentItem == 0) {
                val baby = BabyBean(null, "-999", "全部", 5)
                adapterDialog.addItem(0, SubscribeBabyItem(baby) as IFlexible<RecyclerView.ViewHolder>)
            }
        } else {
            viewModel.getUiBabiesData().value?.showSuccess?.let {
                refreshToDialog(it)
            }
        }
        binding.recyclerViewBabies.visible()
        binding.dialogBg.visible()
    }

    /**
     * Both calls report back through the observers registered in startObserve.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.getMyBabies()
        viewModel.getUserTags()
    }

    override fun startObserve() {
        super.startObserve()
        // When a tag reset succeeds, the user tags are fetched again. That result reaches
        // getUiTagsData and rebuilds the pages.
        viewModel.getResetTags().observe(this, {
            if (it.isLoading()) {
                showProgressHub()
            }
            val completed = it.isSuccess()
            closeProgressHub()
            if (completed) {
                viewModel.getUserTags()
            }
            it.isError()?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        })
        // Each state object may carry loading, a result or an error. Each part is handled on its
        // own, and the progress indicator is closed before showing a result or an error.
        viewModel.getUiTagsData().observe(this, {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { result ->
                closeProgressHub()
                refreshToUi(result)
            }

            it.showError?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        })
        viewModel.getUiBabiesData().observe(this, {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { result ->
                closeProgressHub()
                refreshToDialog(result)
            }
            it.showError?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        })
    }

    /**
     * Rebuilds tabs, pages and drawer from the server tags. The three fixed entries come first,
     * keyed -1000 to -1002. Server tags with those keys get no page of their own, but they stay in
     * allTags and initTags.
     */
    private fun refreshToUi(data: ArrayList<TagBean>?) {
        val initTags = arrayListOf(
            TagBean(_key = "-1000", name = "已订阅"),
            TagBean(_key = "-1001", name = "推荐"),
            TagBean(_key = "-1002", name = "最新")
        )
        data?.run {
            initTags.addAll(this)
        }

        allTags.clear()
        allTags.addAll(initTags)

        // The fixed fragments are lazy, so the same instances are reused on every rebuild.
        fragments.clear()
        fragments.add(collectedFragment)
        fragments.add(recommendFragment)
        fragments.add(newFragment)
        data?.run {
            this.forEach {
                if (it._key != "-1000" && it._key != "-1001" && it._key != "-1002") {
                    fragments.add(SubscribeListFragment.newInstance(it, 5))
                }
            }
        }
        binding.viewPager.apply {
            adapter = pageAdapter
            offscreenPageLimit = 1
            // Restores the page that was selected before the rebuild.
            currentItem = this@SubscribePagerFragment.currentItem
        }
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = initTags[position].name
        }
        tabMediator?.attach()

        // Drawer width is 75% of the screen. For example, a 1080-pixel-wide screen gives 810.
        binding.navSort.layoutParams.width = 0.75.times(screenWidth()).toInt()
        // The view is removed first because addView fails on a view that still has a parent.
        // Removing a view that is not a child does nothing.
        binding.navSort.removeView(navView)
        navView.setMyTags(this.allTags)
        binding.navSort.addView(navView)
    }

    /**
     * With true, shows the app icon and 全部. Otherwise it shows the selected baby's avatar and
     * name, using an empty URL when there is no baby.
     */
    private fun rushToolBarAvatar(isAll: Boolean) {
        val baby = viewModel.liveDataBaby.value
        if (isAll) {
            binding.ivAvatar.setImageResource(R.mipmap.ic_toolbar_launcher)
            binding.tvSelected.text = "全部"
        } else {
            binding.ivAvatar.loadCircleUrl(baby?.avatar ?: "")
            binding.tvSelected.text = baby?.name
        }
    }

    /**
     * Refreshes the list on the current page. It is only called when currentItem is not 0, so the
     * cast skips the CollectedFragment at index 0.
     */
    private fun updateRecyList() {
        val recyFragment = fragments[currentItem] as SubscribeListFragment
        if (recyFragment.isAdded && !recyFragment.isDetached) {
            recyFragment.refresh()
        }
    }

    /**
     * Stores the picked baby in the view model. On page 0, the 全部 row sets the collected page to
     * index 0 and any other baby sets it to index 1. The pager is then notified so it redraws. On
     * other pages, only the current list is refreshed. In every case the picker and its backdrop
     * are hidden.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        val item = adapterDialog.getItem(position)
        if (item is SubscribeBabyItem) {
            viewModel.liveDataBaby.value = item.data
            if (currentItem == 0) {
                if (viewModel.liveDataBaby.value?.name == "全部") {
                    rushToolBarAvatar(true)
                    collectedFragment.changeIndex(0)
                } else {
                    rushToolBarAvatar(false)
                    collectedFragment.changeIndex(1)
                }
                pageAdapter.notifyDataSetChanged()
            } else {
                rushToolBarAvatar(false)
                updateRecyList()
            }
        }
        binding.recyclerViewBabies.gone()
        binding.dialogBg.gone()
        return false
    }

    /**
     * A result with a null babyList gives an empty list, which clears the picker.
     */
    private fun refreshToDialog(babies: MyBabyResult) {
        val listData = ArrayList<AbstractFlexibleItem<*>>()
        babies.babyList?.run {
            this.forEach {
                listData.add(SubscribeBabyItem(it))
            }
        }
        addToListView(listData)
    }

    private fun addToListView(listData: ArrayList<AbstractFlexibleItem<*>>) {
        adapterDialog.updateDataSet(listData as MutableList<IFlexible<RecyclerView.ViewHolder>>?)
    }
}
