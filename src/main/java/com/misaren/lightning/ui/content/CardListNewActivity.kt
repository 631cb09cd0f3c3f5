/*
 * Shows one unit of a class as a paged grid of cards, reads a card's text aloud on tap or long
 * press, and tracks study time and a diamond score. initIntent copies the intent extras into
 * CardListViewModel LiveData, and the adapter is built lazily from those values, so initIntent
 * must run before anything touches mAdapter. startObserve feeds the paging flow into the adapter
 * and reacts to the view model's config, column, background, score and collect results. Every
 * touch passes through a GestureDetector that marks study time as effective, and onDestroy posts
 * the elapsed time only when that flag is set.
 */
package com.misaren.lightning.ui.content

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.media.MediaPlayer
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.dip2px
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.loadThemeUrl
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.setBgColor
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.utils.DateTimeUtils
import com.misaren.base.view.recyclerview.itemDecoration.GridHeaderDecoration
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.control.TtsManager
import com.misaren.lightning.control.TtsPlayListener
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.UnitArr
import com.misaren.lightning.data.event.CommitStudyTimeEvent
import com.misaren.lightning.data.event.RefreshCardEvent
import com.misaren.lightning.databinding.ActivityCardListNewBinding
import com.misaren.lightning.databinding.ToolbarCardListBinding
import com.misaren.lightning.ui.adapter.CardListAdapter
import com.misaren.lightning.ui.adapter.FooterAdapter
import com.misaren.lightning.ui.detail.CardDetailActivity
import com.misaren.lightning.ui.follow.FollowReadActivity
import com.misaren.lightning.view.FlyingDiamondAnimationView
import com.misaren.lightning.view.RippleView
import com.misaren.lightning.view.navigation.NavCardView
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import java.io.Serializable

/**
 * The activity implements the adapter's click callbacks and both gesture listener interfaces, so
 * it handles card taps, long presses and raw gesture detection itself.
 */
class CardListNewActivity : BaseActivity<ActivityCardListNewBinding>(),
    CardListAdapter.CardListClickListener,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Bound in initToolbar. The score observer, the load-state listener and the diamond animation
     * all write through it and assume it is already set.
     */
    private lateinit var tbBinding: ToolbarCardListBinding

    override fun layoutId() = R.layout.activity_card_list_new
    val viewModel: CardListViewModel by viewModels()

    /**
     * A missing or null "unit" extra makes this cast throw on first access, and initIntent reads
     * it at once.
     */
    private val unit: UnitArr by lazy {
        intent?.getSerializableExtra("unit") as UnitArr
    }
    private val classDetailBean: ClassDetailBean by lazy {
        intent?.getSerializableExtra("data") as ClassDetailBean
    }
    /**
     * Falls back to an empty string when the extra is absent, and that value is passed on to the
     * view model and to the follow-read screen.
     */
    private val babyKey: String by lazy {
        intent?.getStringExtra("baby_key") ?: ""
    }

    private val navView: NavCardView by lazy {
        NavCardView(binding.drawerLayout, this)
    }

    /**
     * Reads the view model's bean, list and field config and card colour with !!, so the first
     * access must come after initIntent has filled them. initView is the first place that touches
     * it.
     */
    internal val mAdapter by lazy {
        CardListAdapter(
            this,
            viewModel.classDetailBean.value!!.listViewConfig!!,
            viewModel.classDetailBean.value!!.fieldConfig!!,
            false,
            viewModel.mContentCardColor.value!!,
            viewModel.mContentCardOpacity.value!!.toDouble(),
        )
    }
    /**
     * Holds the decoration that is currently attached, so the column observer can remove it before
     * it adds one built for the new span count.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun initIntent() {
        super.initIntent()
        // Created here because dispatchTouchEvent uses the lateinit mDetector for every event, and
        // a touch before this line would throw.
        mDetector = GestureDetector(this, this)
        viewModel.unitKey.value = unit.unitKey
        viewModel.babyKey.value = babyKey
        viewModel.classDetailBean.value = classDetailBean
        viewModel.classKey.value = classDetailBean._key
        viewModel.mCardOrder.value = classDetailBean.cardOrder
        // On a pad the class's own column count is used; elsewhere the grid is forced to one
        // column.
        viewModel.column.value = if (CacheUtil.isPad()) classDetailBean.columnNum else 1
        viewModel.mBgContent.value = classDetailBean.bgContent!!
        viewModel.mBgWeb.value = classDetailBean.bgWeb
        viewModel.mBgType.value = classDetailBean.bgType
        viewModel.mPlayMode.value = classDetailBean.playMode
        // Position 0 is the starting card for follow-read, collect and scoring until a card is
        // clicked.
        viewModel.currentPosition.value = 0
        viewModel.mContentCardColor.value = classDetailBean.cardColor
        viewModel.mContentCardOpacity.value = classDetailBean.cardOpacity
        viewModel.mFollowCardColor.value = classDetailBean.cardColorF
        viewModel.mFollowCardOpacity.value = classDetailBean.cardOpacityF
        viewModel.mFlashPlayCardColor.value = classDetailBean.cardColorP
        viewModel.mFlashPlayCardOpacity.value = classDetailBean.cardOpacityP
        viewModel.uiType = 1
    }

    override fun initData() {
        // Start of the study-time span that onDestroy measures to the current time.
        viewModel.lastCommitTime.value = DateTimeUtils.currentTimeMillis()
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.initViewStub(R.layout.toolbar_card_list)?.run {
            tbBinding = DataBindingUtil.bind(this)!!
            val ivRead: ImageView = tbBinding.icRead
            ivRead.tag = 0
            // Setting the position to 0 triggers the navigationItemPos observer, which selects the
            // first drawer page and opens the drawer.
            tbBinding.icMore.setOnClickListener {
                viewModel.navigationItemPos.value = 0
            }
            tbBinding.icRead.setOnClickListener {
                // Hands the follow-read screen the current card position and the view model's
                // current class bean, which may have been replaced by a RefreshCardEvent.
                Intent(this@CardListNewActivity, FollowReadActivity::class.java).apply {
                    putExtra("from", 1)
                    putExtra("position", viewModel.currentPosition.value!!)
                    putExtra("unit", unit)
                    putExtra("baby_key", babyKey)
                    putExtra("data", viewModel.classDetailBean.value!!)
                    putExtra("class_key", viewModel.classKey.value!!)
                    startActivity(this)
                }
            }
            tbBinding.tvBack.setOnClickListener {
                thisFinish()
            }
            tbBinding.tvTitle.text = viewModel.classDetailBean.value?.name ?: ""
            // The more icon stays in the layout but is hidden when the class is not collected.
            if (!viewModel.classDetailBean.value!!.hasCollect) tbBinding.icMore.invisible()
        }
    }

    override fun initListener() {
        super.initListener()

        // The study timer runs for the life of the screen; onDestroy cancels it.
        viewModel.getTimerStudyTime().start()

        EventBus.getDefault().register(this)
        binding.refreshLayout.setOnRefreshListener {
            // Pulling down reloads the paging source from the start; the load-state listener ends
            // the refresh animation.
            mAdapter.refresh()
        }
        addLoadStateListener()
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer releases the speech engine, which stops any card reading in
                // progress.
                TtsManager.getInstance().release()
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    override fun initView() {

        itemDecoration = createItemDecoration(1)
        binding.recyclerView.setHasFixedSize(true)
        // Starts with one column. The column observer swaps this manager out once the real column
        // value is observed.
        binding.recyclerView.layoutManager = createNewGridLayoutManager(1)
        // The footer shows the append state, and its retry action asks the adapter to retry the
        // failed load.
        binding.recyclerView.adapter = mAdapter.withLoadStateFooter(FooterAdapter { mAdapter.retry() })

        binding.navEnd.layoutParams.width = (screenWidth() * 0.8).toInt()
        binding.navEnd.addView(navView)

        // 锁定抽屉
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        // Ends a long-press reading loop. When the finger lifts or the gesture is cancelled while
        // isLongClick is set, chaining stops, the ripple is hidden on every visible card and the
        // play index is reset. It returns false so that items still receive the touch.
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action != MotionEvent.ACTION_DOWN) {
                    if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                        Log.e("LongTouch", "action=${e.action}")
                        if (isLongClick) {
                            isPlayItem = false
                            isLongClick = false
                            val layoutManager = binding.recyclerView.layoutManager
                            if (layoutManager != null && layoutManager is GridLayoutManager) {
                                val firstIndex: Int = layoutManager.findFirstVisibleItemPosition()
                                val lastIndex: Int = layoutManager.findLastVisibleItemPosition()
                                Log.e("LongTouch", "firstIndex=$firstIndex")
                                Log.e("LongTouch", "lastIndex=$lastIndex")
                                // findFirstVisibleItemPosition gives -1 when nothing is laid out,
                                // which gives one pass with -1; resetBgWater finds no view for it
                                // and returns.
                                for (i in firstIndex..lastIndex) {
                                    resetBgWater(i, false)
                                }
                                speechReset()
                            }
                        }
                    }
                }
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The score is fetched again each time the screen returns to the foreground, such as after
        // follow-read or card detail.
        viewModel.getBabyScore()
    }

    override fun onDestroy() {
        super.onDestroy()
        TtsManager.getInstance().release()
        viewModel.getTimerStudyTime().cancel()
        // isEffectiveTime is only set through viewModel.effectiveTime from the gesture callbacks,
        // so a screen that was never touched posts no study time.
        if (viewModel.isEffectiveTime.value == true) {
            EventBus.getDefault().post(CommitStudyTimeEvent(
                viewModel.babyKey.value!!,
                viewModel.classKey.value!!,
                viewModel.unitKey.value!!,
                CardConfig.getStudyTime(viewModel.lastCommitTime.value!!, DateTimeUtils.currentTimeMillis())
            ))
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each emitted PagingData replaces the adapter's data. The cast matches the adapter's row
        // type, where each card is a LinkedHashMap of field name to value.
        lifecycleScope.launchWhenCreated {
            viewModel.getPagingData().collect {
                Log.e("paging", "collect success")
                mAdapter.submitData(it as androidx.paging.PagingData<LinkedHashMap<String, Any?>>)
            }
        }

        viewModel.uiConfigData.observe(this) {
            if (it.isLoading()) showProgressHub()
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                // A config reload replaces the adapter's list config and redraws every row,
                // because the config decides which fields each card shows.
                mAdapter.listConfig = (viewModel.classDetailBean.value!!.listViewConfig!!)
                mAdapter.notifyDataSetChanged()
            }
            val error = it.isError()
            if (error != null) {
                closeProgressHub()
                error.showToast()
            }
        }

        viewModel.navigationItemPos.observe(this) {
            // -1 means "close the drawer"; any other value selects that navigation page and opens
            // the right-hand drawer if it is not already open.
            if (it != -1) {
                navView.setCurrentItem(it)
                if (!binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout.openDrawer(Gravity.RIGHT)
                }
            } else {
                if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout.closeDrawer(binding.navEnd)
                }
            }
        }

        viewModel.column.observe(this) {
            // A new span count needs both a new layout manager and a new decoration. With 3
            // columns, for example, the header at position 0 spans 3 and the cards fill three per
            // row.
            binding.recyclerView.removeItemDecoration(itemDecoration!!)
            binding.recyclerView.layoutManager = createNewGridLayoutManager(it)
            itemDecoration = createItemDecoration(it)
            binding.recyclerView.addItemDecoration(itemDecoration!!)
        }

        viewModel.uiSortChange.observe(this) {
            if (it.isLoading()) showProgressHub()
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                // After a sort change the paging data is reloaded and the list jumps back to the
                // first item.
                mAdapter.refresh()
                binding.recyclerView.scrollToPosition(0)
            }
            val error = it.isError()
            if (error != null) {
                closeProgressHub()
                error.showToast()
            }
        }

        viewModel.mBgContent.observe(this) {
            // A value containing "#" is taken as a colour string; anything else is loaded as a
            // theme image URL with a transparent background behind it.
            if (it.contains("#")) {
                binding.ivBg.setBgColor(it)
            } else {
                binding.ivBg.loadThemeUrl(it)
                binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        viewModel.uiItemBg.observe(this) {
            // The card colour and opacity are read again from the view model, and every row is
            // redrawn so the change shows at once.
            mAdapter.bgColor = viewModel.mContentCardColor.value!!
            mAdapter.opacity = viewModel.mContentCardOpacity.value!!.toDouble()
            mAdapter.notifyDataSetChanged()
        }

        viewModel.uiScoreData.observe(this) {
            if (it.showLoading) showProgressHub()
            val success = it.showSuccess
            if (success != null) {
                closeProgressHub()
                // The fetched score replaces the toolbar count. Later diamond animations overwrite
                // it with viewModel.currentScore.
                tbBinding.tvScore!!.text = success.toString()
            }
            val error = it.showError
            if (error != null) {
                closeProgressHub()
                error.showToast()
            }
        }

        viewModel.uiCollectCard.observe(this) {
            if (it.isLoading()) showProgressHub()
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                // A collect result applies to the card at currentPosition. The card's row map is
                // changed in place to hasCollect 1 and only that item is redrawn; position -1 or a
                // missing card skips the update.
                if (-1 == viewModel.currentPosition.value!!) return@observe
                val classDetailMap: MutableMap<String, Any?> = mAdapter.getCurrentCard(viewModel.currentPosition.value!!) ?: return@observe
                classDetailMap["hasCollect"] = 1
                mAdapter.notifyItemChanged(viewModel.currentPosition.value!!)
            }
            val error = it.isError()
            if (error != null) {
                closeProgressHub()
                error.showToast()
            }
        }

        viewModel.uiCancelCollectCard.observe(this) {
            if (it.isLoading()) showProgressHub()
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                if (-1 == viewModel.currentPosition.value!!) return@observe
                val classDetailMap: MutableMap<String, Any?> = mAdapter.getCurrentCard(viewModel.currentPosition.value!!) ?: return@observe
                // Mirror of the collect case, setting hasCollect back to 0 on the current card's
                // map.
                classDetailMap["hasCollect"] = 0
                mAdapter.notifyItemChanged(viewModel.currentPosition.value!!)
            }
            val error = it.isError()
            if (error != null) {
                closeProgressHub()
                error.showToast()
            }
        }
    }

    /**
     * True from a long press until the finger is lifted. It stops a second long press from
     * starting another loop while one is still running.
     */
    private var isLongClick: Boolean = false

    /**
     * Read by the speech completion callbacks. Clearing it stops the chain after the current
     * string finishes.
     */
    internal var isPlayItem = true
    /**
     * When true, reaching the end of the list wraps back to the first string and awards a point.
     * Only a long press sets it.
     */
    internal var isPlayItemCycle = false

    private val permissionPlayVoice = arrayOf(Manifest.permission.READ_PHONE_STATE)

    /**
     * 1001 is the request code that tts uses. Once the permission is granted, reading restarts for
     * the current card.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (1001 == requestCode) {
            prepareTTs(viewModel.currentPosition.value!!)
        }
    }

    private fun tts(list: ArrayList<String>) {
        // Without phone-state permission nothing is spoken; a permission request is made instead,
        // and onPermissionsGranted resumes the reading.
        if (!EasyPermissions.hasPermissions(this, *permissionPlayVoice)) {
            requestPermission(1001, *permissionPlayVoice)
            return
        }
        playList(list)
    }

    /**
     * Index of the next string to speak in the current card's list. It is shared across calls and
     * set back to 0 by speechReset before a new card plays.
     */
    internal var playPosition = 0

    /**
     * Speaks list[playPosition]; each completion callback increments the index and calls this
     * again. For example, a two-string list in cycle mode plays 0, then 1. At 2 it logs study
     * once, wraps to 0, adds a point and plays 0 again with no delay.
     */
    internal fun playList(list: ArrayList<String>) {
        lifecycleScope.launch {
            // The exact-size check logs study once per full pass; values past the size do not log
            // again.
            if (playPosition == list.size) {
                val classDetailMap: MutableMap<String, Any?>? = mAdapter.getCurrentCard(viewModel.currentPosition.value!!)
                if (classDetailMap != null) {
                    viewModel.studyLogFromList(classDetailMap["_key"] as String)
                }
            }
            if (playPosition >= list.size && isPlayItemCycle) {
                playPosition = 0
                viewModel.currentScore.value = viewModel.currentScore.value!! + 1
                resetIvPoint()
            }
            if (playPosition >= list.size) {
                return@launch
            }
            // The first string starts at once, and each later string waits 200 ms.
            delay(if (playPosition == 0) 0L else 200L)
            // Both completion callbacks advance the index and continue the chain while isPlayItem
            // holds.
            TtsManager.getInstance().playText(0, list[playPosition], object : TtsPlayListener {
                override fun playOnComplete(mediaPlayer: MediaPlayer?) {
                    super.playOnComplete(mediaPlayer)
                    playPosition++
                    if (isPlayItem) playList(list)
                }

                override fun onSpeechFinish() {
                    super.onSpeechFinish()
                    playPosition++
                    if (isPlayItem) playList(list)
                }
            })
        }
    }

    private fun speechReset() {
        // Called before every new card's reading and when a long press ends, so the next play
        // starts at the first string.
        playPosition = 0
    }

    private fun createNewGridLayoutManager(column: Int): GridLayoutManager {
        val gridLayoutManager = SmoothScrollGridLayoutManager(this, column)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 is treated as a header spanning the full row; every card takes a
                // single span.
                return if (position < 1) column else 1
            }
        }
        return gridLayoutManager
    }

    private fun createItemDecoration(column: Int): RecyclerView.ItemDecoration {
        return GridHeaderDecoration(this, column, R.dimen.padding_m)
    }

    private fun addLoadStateListener() {
        mAdapter.addLoadStateListener {
            // After each successful refresh, the total count shown comes from Hawk under the unit
            // key, with 0 as the default. A refresh error is shown; a new pull starts another
            // refresh.
            when (val refresh = it.refresh) {
                is LoadState.NotLoading -> {
                    binding.refreshLayout.finishRefresh()
                    // The total is only updated when the adapter holds rows; an empty result
                    // leaves the old text.
                    if (mAdapter.itemCount > 0) {
                        val size = Hawk.get(viewModel.unitKey.value!!, 0)
                        tbBinding.tvTotal!!.text = size.toString()
                    }
                }
                is LoadState.Loading -> Log.e("paging", "StateListener::Loading")
                is LoadState.Error -> {
                    binding.refreshLayout.finishRefresh()
                    refresh.error.message?.showToast()
                }
            }
            when (it.append) {
                is LoadState.NotLoading -> {
                }
                is LoadState.Loading -> {
                }
                is LoadState.Error -> {
                    val appendError = it.append as LoadState.Error
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshCardEvent) {
        // Events with from equal to 1 and events for other classes are ignored. Otherwise the
        // order, columns, background and play mode are applied again, which fires the column and
        // background observers.
        if (event.from == 1) return
        if (event.cardDetailBean._key != viewModel.classDetailBean.value!!._key) return
        val classDetailBean = event.cardDetailBean
        viewModel.classDetailBean.value = classDetailBean
        viewModel.mCardOrder.value = classDetailBean.cardOrder
        viewModel.column.value = if (CacheUtil.isPad()) classDetailBean.columnNum else 1
        viewModel.mBgContent.value = classDetailBean.bgContent!!
        viewModel.mBgWeb.value = classDetailBean.bgWeb
        viewModel.mBgType.value = classDetailBean.bgType
        viewModel.mPlayMode.value = classDetailBean.playMode
    }

    override fun onItemClick(view: View?, position: Int) {
        // Every click on any part of a card sets the current card and adds a point, before the
        // card is even looked up.
        viewModel.currentPosition.value = position
        viewModel.currentScore.value = viewModel.currentScore.value!! + 1
        val classDetailMap: MutableMap<String, Any?> = mAdapter.getCurrentCard(position) ?: return
        when (view?.id) {
            R.id.iv_more -> {
                Intent(this, CardDetailActivity::class.java).apply {
                    putExtra("data", classDetailMap as Serializable)
                    // Passes the bean read from the intent, not the view model's bean, which a
                    // refresh event may have replaced.
                    putExtra("detail", classDetailBean)
                    startActivity(this)
                }
            }
            R.id.iv_collect -> {
                viewModel.cardKey = classDetailMap["_key"] as String
                // hasCollect is compared through its string form, so 1, 1.0 and "1" all count as
                // collected. For example, 1.0 becomes "1.0", then 1.0, then 1, and the collect is
                // cancelled; any other value sends a collect.
                if (classDetailMap.containsKey("hasCollect") && "${classDetailMap["hasCollect"]}".toDoubleOrNull()?.toInt() == 1) viewModel.cancelCollectCard()
                else viewModel.collectCard()
            }
            else -> {
                // A plain tap plays the card's strings once: cycle mode is off and chaining is on.
                resetIvPoint()
                isPlayItemCycle = false
                isPlayItem = true
                // The readable strings come from the card's fields as chosen by the current list
                // and field config.
                val list: ArrayList<String>? = CardConfig.getReadInfoByConfig(classDetailMap, mAdapter.listConfig, mAdapter.fieldConfig)
                if (list.isNullOrEmpty()) {
                    getString(R.string.no_read_content_tip).showToast()
                } else {
                    viewModel.cardKey = classDetailMap["_key"] as String
                    Log.e("studyLog", "onItemClick::cardKey=${viewModel.cardKey}")
                    speechReset()
                    prepareTTs(position)
                }
            }
        }
    }

    /**
     * Looks the card up again and rebuilds its string list, so the permission-grant path plays the
     * same content as a direct tap.
     */
    fun prepareTTs(position: Int) {
        val classDetailMap: MutableMap<String, Any?> = mAdapter.getCurrentCard(position) ?: return
        val list: ArrayList<String>? = CardConfig.getReadInfoByConfig(classDetailMap, mAdapter.listConfig, mAdapter.fieldConfig)
        if (list.isNullOrEmpty()) {
            getString(R.string.no_read_content_tip).showToast()
        } else {
            tts(list)
        }
    }

    /**
     * Marks the card current, shows its ripple and starts looping its reading until the finger
     * lifts. Returning true consumes the long press, so no click follows it.
     */
    override fun onItemLongClick(position: Int): Boolean {
        Log.e("LongTouch", "onItemLongClick")
        viewModel.currentPosition.value = position
        if (isLongClick) return true
        isLongClick = true
        viewModel.currentScore.value = viewModel.currentScore.value!! + 1
        resetIvPoint()
        resetBgWater(viewModel.currentPosition.value!!, true)
        val classDetailMap: MutableMap<String, Any?> = mAdapter.getCurrentCard(position) ?: return true
        viewModel.cardKey = classDetailMap["_key"] as String
        speechReset()
        isPlayItemCycle = true
        isPlayItem = true
        prepareTTs(position)
        return true
    }

    /**
     * Only acts when the current card's row is on screen and its score is a Double. The score is
     * raised by 1 in the row map and the point view is recoloured. For example, 2.0 becomes 3.0,
     * giving createRGB(30). A diamond then flies from the card to the toolbar.
     */
    fun resetIvPoint() {
        val ivPoint: CardView? = binding.recyclerView.layoutManager?.findViewByPosition(viewModel.currentPosition.value!!)?.findViewById(R.id.iv_point)
        if (ivPoint != null) {
            val classDetailMap: MutableMap<String, Any?> = mAdapter.getCurrentCard(viewModel.currentPosition.value!!) ?: return
            if (classDetailMap["score"] is Double) {
                val count = (classDetailMap["score"] as? Double ?: 0.0) + 1
                classDetailMap["score"] = count
                ivPoint.setCardBackgroundColor(mAdapter.createRGB(count.toInt() * 10))
                addAction(ivPoint)
            }
        }
    }

    fun resetBgWater(pos: Int, isShow: Boolean) {
        // Rows that are scrolled out of view have no view, so they are skipped.
        val ivWater: RippleView? = binding.recyclerView.layoutManager?.findViewByPosition(pos)?.findViewById(R.id.iv_water)
        if (ivWater == null) return
        if (isShow) ivWater.visible()
        else ivWater.gone()
    }

    /**
     * Adds a 20 dp diamond to the window's decor view and animates it along a curve from the
     * card's point view to the toolbar score icon. Both points are in window coordinates. When the
     * animation finishes, the toolbar shows viewModel.currentScore.
     */
    private fun addAction(view: View) {
        val animationView = FlyingDiamondAnimationView(this)
        animationView.listener = {
            tbBinding.tvScore!!.text = viewModel.currentScore.value.toString()
        }
        animationView.setImageResource(R.mipmap.ic_diamonds)
        val startArray = IntArray(2)
        view.getLocationInWindow(startArray)
        animationView.setStartPosition(Point(startArray[0], startArray[1]))
        (window.decorView as ViewGroup).addView(animationView)
        animationView.layoutParams.height = 20f.dip2px().toInt()
        animationView.layoutParams.width = 20f.dip2px().toInt()
        val endArray = IntArray(2)
        tbBinding.ivScore?.getLocationInWindow(endArray)
        animationView.setEndPosition(Point(endArray[0], endArray[1]))
        animationView.startBeizerAnimation()
    }

    lateinit var mDetector: GestureDetector

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // If the detector reports the event as handled, the event is turned into ACTION_CANCEL
        // before normal dispatch, so children see a cancelled gesture.
        if (mDetector.onTouchEvent(ev)) {
            if (ev != null) {
                ev.action = MotionEvent.ACTION_CANCEL
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each gesture callback here marks the session's study time as effective. They all return
     * false, so the detector never claims the event.
     */
    override fun onDown(e: MotionEvent): Boolean {
        Log.e("CardListNewActivity", "onDown")
        viewModel.effectiveTime()
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        Log.e("CardListNewActivity", "onShowPress")
        viewModel.effectiveTime()
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Log.e("CardListNewActivity", "onSingleTapUp")
        viewModel.effectiveTime()
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        Log.e("CardListNewActivity", "onScroll")
        viewModel.effectiveTime()
        return false
    }

    /**
     * A long press also counts as activity, which is separate from the adapter's onItemLongClick
     * reading loop.
     */
    override fun onLongPress(e: MotionEvent) {
        Log.e("CardListNewActivity", "onLongPress")
        viewModel.effectiveTime()
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Log.e("CardListNewActivity", "onFling")
        viewModel.effectiveTime()
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        Log.e("CardListNewActivity", "onSingleTapConfirmed")
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        Log.e("CardListNewActivity", "onDoubleTap")
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        Log.e("CardListNewActivity", "onDoubleTapEvent")
        viewModel.effectiveTime()
        return false
    }
}
