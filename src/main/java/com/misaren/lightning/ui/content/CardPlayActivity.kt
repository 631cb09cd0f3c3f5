/*
 * Plays a unit's cards as a timed slideshow. The intent's unit and class settings are copied into
 * CardListViewModel, and cards are fetched page by page into the view model's bigListFromNet. A
 * coroutine loop then shows mRowNum cards at a time, waits mPlaySpeed seconds between screens and
 * starts over after the last loaded card. The toolbar's play/pause button drives isStopFlash,
 * which the loop checks before each screen. LiveData observers apply collect results, sort
 * changes, background and card styling, and a right-side drawer holding NavCardView. Config events
 * from EventBus update the view model, and on destroy the study time is posted as an event.
 */
package com.misaren.lightning.ui.content

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.loadThemeUrl
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.setBgColor
import com.misaren.base.extensions.showToast
import com.misaren.base.utils.DateTimeUtils
import com.misaren.base.view.recyclerview.itemDecoration.SpacesItemDecoration
import com.misaren.base.view.recyclerview.pageview.BaseLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.UnitArr
import com.misaren.lightning.data.event.CommitStudyTimeEvent
import com.misaren.lightning.data.event.RefreshCardEvent
import com.misaren.lightning.databinding.ActivityCardPlayBinding
import com.misaren.lightning.databinding.ToolbarCardPlayBinding
import com.misaren.lightning.ui.item.CardFlashListItem
import com.misaren.lightning.view.navigation.NavCardView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * The page view reports its callbacks through BaseLoadListener, but only onItemClick acts;
 * refresh, loadMore, long clicks and detaches do nothing because the activity feeds the list
 * itself.
 */
class CardPlayActivity: BaseActivity<ActivityCardPlayBinding>(), BaseLoadListener {
    private val viewModel by viewModels<CardListViewModel>()

    /**
     * The cast to a non-null UnitArr throws on first access if the intent has no "unit" extra.
     */
    private val unit by lazy { intent?.getSerializableExtra("unit") as UnitArr }
    private val classDetailBean by lazy { intent?.getSerializableExtra("data") as ClassDetailBean }
    /**
     * A missing "baby_key" extra becomes an empty string rather than null.
     */
    private val babyKey by lazy { intent?.getStringExtra("baby_key") ?: "" }

    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Holds the running slideshow coroutine so refreshToUi can cancel it before launching another,
     * which keeps a single loop alive.
     */
    private var playJob: Job? = null

    /**
     * Set once the toolbar stub is bound in initToolbar; refreshToUi dereferences it with !!, so
     * that binding must happen first.
     */
    private var tbBinding: ToolbarCardPlayBinding? = null
    private val navView by lazy { NavCardView(binding.drawerLayout, this) }

    override fun onCreateDeal() {
        super.onCreateDeal()
        // Keeps the screen from timing out while the slideshow runs unattended.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun layoutId() = R.layout.activity_card_play

    override fun initIntent() {
        super.initIntent()

        // These values must be in place before initData calls getCardList, which reads them from
        // the view model.
        viewModel.unitKey.value = unit.unitKey
        viewModel.babyKey.value = babyKey

        viewModel.classDetailBean.value = classDetailBean
        viewModel.classKey.value = classDetailBean._key
        viewModel.mCardOrder.value = classDetailBean.cardOrder
        viewModel.column.value = classDetailBean.columnNum
        viewModel.mBgContent.value = classDetailBean.bgContent!!
        viewModel.mBgType.value = classDetailBean.bgType

        viewModel.mRowNum.value = classDetailBean.rowNum
        // totalNum comes from the unit's declared card count, not from how many cards have loaded,
        // and it feeds both the toolbar total and the page count.
        viewModel.totalNum = unit.cardNum
        viewModel.mPlaySpeed.value = classDetailBean.playSpeed
        viewModel.mFlashPlayCardColor.value = classDetailBean.cardColor
        viewModel.mFlashPlayCardOpacity.value = classDetailBean.cardOpacity
        viewModel.mFollowCardColor.value = classDetailBean.cardColorF
        viewModel.mFollowCardOpacity.value = classDetailBean.cardOpacityF
        // These writes go to the same flash fields as the two lines above, so the flash color and
        // opacity end up holding cardColorP and cardOpacityP.
        viewModel.mFlashPlayCardColor.value = classDetailBean.cardColorP
        viewModel.mFlashPlayCardOpacity.value = classDetailBean.cardOpacityP

        viewModel.setUiType(3)
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.run {
            // The toolbar layout is inflated from a view stub; nothing here runs if no view comes
            // back.
            initViewStub(R.layout.toolbar_card_play)?.let { v ->
                tbBinding = DataBindingUtil.bind<ToolbarCardPlayBinding>(v) as ToolbarCardPlayBinding

                tbBinding!!.tvTitle.text = unit.name
                tbBinding!!.tvTotal.text = viewModel.totalNum.toString()

                // Setting position 0 opens the drawer through the navigationItemPos observer.
                tbBinding?.icMore?.setOnClickListener { viewModel.navigationItemPos.value = 0 }
                tbBinding?.tvBack?.setOnClickListener { thisFinish() }
                tbBinding!!.ivFun.setOnClickListener {
                    // The tag holds the play state. "1" means paused, so a tap resumes playback
                    // with isStopFlash 1 and shows the pause icon. Any other value pauses with
                    // isStopFlash 2.
                    val tag = it.tag as String
                    if (tag == "1") {
                        it.tag = "0"
                        tbBinding!!.ivFun.setImageResource(R.mipmap.ic_toolbar_pause)
                        viewModel.isStopFlash.value = 1
                    } else {
                        it.tag = "1"
                        viewModel.isStopFlash.value = 2
                        tbBinding!!.ivFun.setImageResource(R.mipmap.ic_toolbar_play)
                    }
                }

                // The more button is hidden when the class is not collectable.
                if (!viewModel.classDetailBean.value!!.hasCollect) {
                    tbBinding!!.icMore.invisible()
                }
            }
        }
    }

    override fun initView() {
        // A single span stacks the cards in one column, and paging is off because refreshToUi
        // replaces the items itself.
        itemDecoration = createItemDecoration(1)
        binding.pageView.with()
            .itemDecoration(itemDecoration!!)
            .isPaging(false)
            .layoutManager(createNewGridLayoutManager(1))
            .init()
        binding.pageView.addListener(this)
        binding.pageView.refreshEnable(false)

        binding.navEnd.layoutParams.width =
            (screenWidth() * 0.8).toInt()
        binding.navEnd.addView(navView)
        // Locking the drawer closed stops it from being swiped open; it is opened only from code
        // by the navigationItemPos observer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun initData() {
        // This is the start time that onDestroy uses to work out the study time.
        viewModel.lastCommitTime.value = DateTimeUtils.currentTimeMillis()
        viewModel.getCardList()
    }

    override fun startObserve() {
        viewModel.uiCollectCard.observe(this) {
            if (it.isLoading()) showProgressHub()
            closeProgressHub()
            if (it.isSuccess()) {
                // currentPosition is set in onItemClick; -1 means no card was chosen, so there is
                // no row to update.
                if (viewModel.currentPosition.value!! == -1) return@observe
                (binding.pageView.mAdapter().getItem(viewModel.currentPosition.value!! ) as CardFlashListItem).itemData["hasCollect"] = 1
                binding.pageView.mAdapter().notifyItemChanged(viewModel.currentPosition.value!!)
            }
            it.isError()?.apply {
                closeProgressHub()
                showToast()
            }
        }

        viewModel.uiCancelCollectCard.observe(this) {
            if (it.isLoading()) showProgressHub()
            closeProgressHub()
            if (it.isSuccess()) {
                if (viewModel.currentPosition.value!! == -1) return@observe
                (binding.pageView.mAdapter().getItem(viewModel.currentPosition.value!! ) as CardFlashListItem).itemData["hasCollect"] = 0
                binding.pageView.mAdapter().notifyItemChanged(viewModel.currentPosition.value!!)
            }
            it.isError()?.apply {
                closeProgressHub()
                showToast()
            }
        }

        viewModel.mPlaySpeed.observe(this) {
            Log.e(TAG, "mPlaySpeed.observe::playSpeed=$it")
        }

        viewModel.uiData.observe(this) {
            // The success branch hands the fetched page to setPageMap, which appends it and
            // schedules the next fetch.
            if (it.showLoading) showProgressHub()
            it.showSuccess?.also { v ->
                closeProgressHub()
                setPageMap(v as ArrayList<LinkedHashMap<String, Any>>)
            }
            it.showError?.also { v ->
                closeProgressHub()
                v.showToast()
            }
        }

        viewModel.isLoadedFirstData.observe(this) {
            // setPageMap posts 1 after the first page and 2 after later pages, so only the first
            // page restarts playback from index 0.
            if (it == 1) {
                //加载完第一页就先进行刷新数据
                binding.pageView.mAdapter().clear()
                viewModel.startIndex = 0
                refreshToUi()
            }
        }

        viewModel.isStopFlash.observe(this) {
            // Value 1 comes from the play button and resumes the loop; value 2 needs no action
            // because refreshToUi stops on it.
            if (it == 1) {
                refreshToUi()
            }
        }

        viewModel.uiFlashItemBg.observe(this) {
            (0 until binding.pageView.mAdapter().itemCount).forEach { i ->
                (binding.pageView.mAdapter().getItem(i) as? CardFlashListItem)?.apply {
                    // Each card already on screen gets the current flash opacity and color, and
                    // then all rows are redrawn.
                    opacity = viewModel.mFlashPlayCardOpacity.value!!.toDouble()
                }
                (binding.pageView.mAdapter().getItem(i) as? CardFlashListItem)?.apply {
                    bgColor = viewModel.mFlashPlayCardColor.value!!
                }
            }
            binding.pageView.mAdapter().notifyDataSetChanged()
        }

        viewModel.mBgContent.observe(this) {
            //动态替换背景图
            if (it.contains("#")) {
                binding.ivBg.setBgColor(it)
            } else {
                binding.ivBg.loadThemeUrl(it)
                //清空背景色
                binding.ivBg.setBackgroundColor(0)
            }
        }

        viewModel.uiSortChange.observe(this) {
            if (it.isLoading()) showProgressHub()
            closeProgressHub()
            if (it.isSuccess()) {
                // After a reorder the list is rebuilt from page 1. Resetting isLoadedFirstData to
                // 0 lets the next first page restart playback, and stopLoadingDataFromNet blocks
                // the automatic next-page fetch in setPageMap.
                viewModel.stopLoadingDataFromNet = true
                viewModel.isLoadedFirstData.value = 0
                viewModel.currentNetPage = 1
                viewModel.bigListFromNet.clear()
                viewModel.getCardList()
            }
            it.isError()?.apply {
                closeProgressHub()
                showToast()
            }
        }

        viewModel.navigationItemPos.observe(this) {
            // -1 closes the drawer. Any other value selects that item in navView and opens the
            // drawer if it is closed.
            if (it == -1) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout.closeDrawer(binding.navEnd)
                }
            } else {
                navView.setCurrentItem(it!!)
                if (!binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout.openDrawer(Gravity.RIGHT)
                }
            }
        }

        viewModel.uiConfigData.observe(this) {
            if (it.isLoading()) showProgressHub()
            closeProgressHub()
            if (it.isSuccess()) {
                (0 until binding.pageView.mAdapter().itemCount).forEach { i ->
                    (binding.pageView.mAdapter().getItem(i) as? CardFlashListItem)?.apply {
                        // Each card gets the class's updated multiPageConfig, and then all rows
                        // are redrawn.
                        listConfig = viewModel.classDetailBean.value!!.multiPageConfig!!
                    }
                }
                binding.pageView.mAdapter().notifyDataSetChanged()
            }
            it.isError()?.apply {
                closeProgressHub()
                showToast()
            }
        }
    }

    private fun setPageMap(pageMap: ArrayList<LinkedHashMap<String, Any>>?) {
        // This coroutine runs on the IO dispatcher, so it uses postValue rather than setting the
        // LiveData values directly.
        lifecycleScope.launch(Dispatchers.IO) {
            pageMap ?: return@launch
            val add = viewModel.bigListFromNet.addAll(pageMap)
            // addAll reports false when nothing was added, for example for an empty page; that
            // ends the fetch chain without a notice.
            if (!add) return@launch
            // The counter is still 1 only while the first page is being handled.
            if (viewModel.currentNetPage == 1) {
                viewModel.isLoadedFirstData.postValue(1)
            } else {
                viewModel.isLoadedFirstData.postValue(2)
            }
            viewModel.currentNetPage++
            //基于性能的考虑，500毫秒后，才开始请求下一页
            delay(500)
            // Asks for the next page only after the wait, and only while loading is not stopped
            // and the stored count shows every page so far came back full. The check assumes 50
            // items per page: after page 2 the counter is 3, which needs at least 100 items. A
            // short page ends the fetching.
            if (!viewModel.stopLoadingDataFromNet
                && (viewModel.currentNetPage - 1) * 50 <= viewModel.bigListFromNet.size
            ) {
                viewModel.getCardList()
            }
        }
    }

    private fun refreshToUi() {
        // A pause (2) is seen only here, so a job already waiting inside its delay still shows one
        // more screen before the loop stops.
        if (viewModel.isStopFlash.value!! != 2) {
            playJob?.cancel()
            playJob = lifecycleScope.launch {
                // The first screen of a cycle shows at once. Later screens wait mPlaySpeed seconds
                // first, for example 2 becomes 2000 ms.
                if (viewModel.startIndex != 0) {
                    delay((viewModel.mPlaySpeed.value!! * 1000).toLong())
                }
                val startIndex = viewModel.startIndex
                // The screen is clamped to the loaded cards. For example, start 10, rowNum 5 and
                // size 12 give min(15, 12) - 1 = 11, so the last screen shows 2 cards. On an empty
                // list the range is empty, an empty screen is set and the loop waits and tries
                // again.
                val endIndex =
                    (startIndex + viewModel.mRowNum.value!!).coerceAtMost(viewModel.bigListFromNet.size) - 1
                val oneFlush = mutableListOf<CardFlashListItem>()
                for (i in startIndex..endIndex) {
                    Log.e(TAG, "index=$i")
                    val map = viewModel.bigListFromNet[i]
                    oneFlush.add(
                        CardFlashListItem(
                            map,
                            classDetailBean.multiPageConfig!!,
                            classDetailBean.fieldConfig!!,
                            true,
                            viewModel.mFlashPlayCardColor.value!!,
                            viewModel.mFlashPlayCardOpacity.value!!.toDouble()
                        )
                    )
                }
                // setItems replaces the whole list, so each screen shows only its own slice.
                binding.pageView.setItems(oneFlush as ArrayList<AbstractFlexibleItem<*>>)
                Log.e(TAG, "refreshToUi::update::index=${viewModel.startIndex}")
                // The page count rounds up. For example, totalNum 23 and rowNum 5 give 4 + 1 = 5
                // pages.
                val pageNum =
                    if (viewModel.totalNum % viewModel.mRowNum.value!! == 0) viewModel.totalNum / viewModel.mRowNum.value!!
                    else viewModel.totalNum / viewModel.mRowNum.value!! + 1
                // The label shows the page before the counter moves on, so the first screen reads
                // "1/5".
                tbBinding!!.tvFlushNum.text = "${viewModel.currentUiPage}/$pageNum"
                viewModel.currentUiPage++
                viewModel.startIndex = endIndex + 1
                // The loop wraps at the current size of bigListFromNet, which can still grow while
                // later pages arrive.
                if (viewModel.startIndex >= viewModel.bigListFromNet.size) {
                    viewModel.startIndex = 0
                    viewModel.currentUiPage = 1
                    //重新加载前等待一页的休息时间
                    delay((viewModel.mPlaySpeed.value!! * 1000).toLong())
                }
                // The recursive call cancels playJob, which is this same job at its last step, and
                // launches the job for the next screen.
                refreshToUi()
            }
        }
    }

    private fun createNewGridLayoutManager(spanCount: Int): GridLayoutManager {
        return SmoothScrollGridLayoutManager(this, spanCount)
    }

    private fun createItemDecoration(spanCount: Int): RecyclerView.ItemDecoration {
        return SpacesItemDecoration(spanCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshCardEvent) {
        // Events whose from is 3 are ignored.
        if (event.from == 3) return
        //虽然是同一张配置，但属于多个班级，此处控制只处理本班配置
        if (event.cardDetailBean._key != viewModel.classDetailBean.value!!._key) return
        val cardDetailBean = event.cardDetailBean
        viewModel.classDetailBean.value = cardDetailBean
        viewModel.mCardOrder.value = cardDetailBean.cardOrder
        // Multiple columns are used only on a pad; phones always get 1.
        viewModel.column.value =
            if (CacheUtil.isPad()) cardDetailBean.columnNum
            else 1
        viewModel.mBgContent.value = cardDetailBean.bgContent!!
        viewModel.mBgWeb.value = cardDetailBean.bgWeb
        viewModel.mBgType.value = cardDetailBean.bgType
        viewModel.mPlayMode.value = cardDetailBean.playMode
    }

    override fun onItemLongClick(position: Int) {
        //NOP
    }

    /**
     * Any tap on a card records its position, so the collect result observers know which row to
     * update.
     */
    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        val item = binding.pageView.mAdapter().getItem(position)
        if (item is CardFlashListItem) {
            viewModel.currentPosition.value = position
            //收藏 取消收藏
            if (view.id == R.id.iv_collect) {
                val it = item.itemData
                val key = it["_key"] as String
                // The card key is stored on the view model before either the collect or the cancel
                // request is sent.
                viewModel.cardKey = key
                // The card is treated as collected only when hasCollect is 1, as an Int or as the
                // Double the server's JSON gives. A missing key or any other value sends a collect
                // request.
                if (it.containsKey("hasCollect") && "${it["hasCollect"]}".toDoubleOrNull()?.toInt() == 1) {
                    viewModel.cancelCollectCard()
                } else viewModel.collectCard()
            }
        }
    }

    override fun refresh() {
        //NOP
    }

    override fun loadMore(page: Int) {
        //NOP
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        //NOP
    }

    override fun onDestroy() {
        super.onDestroy()
        val endTime = DateTimeUtils.currentTimeMillis()
        // The start time was recorded in initData; the interval from then until now is turned into
        // a study time and posted for another subscriber.
        val startTime = viewModel.lastCommitTime.value!!.toLong()
        EventBus.getDefault().post(
            CommitStudyTimeEvent(
                viewModel.babyKey.value!!,
                viewModel.classKey.value!!,
                viewModel.unitKey.value!!,
                CardConfig.getStudyTime(startTime, endTime)
            )
        )
    }
}
