/*
 * Shows a paged, single-column list of recent cards for one class key, where the user can collect
 * or uncollect a card, open its detail screen, or hear its name and meaning read aloud through
 * TtsManager. A tap plays a card's text once. A long press plays it in a loop and shows a ripple
 * on the row; the RecyclerView touch listener sees the finger lift and stops the loop. Playback
 * state is shared through playPosition, isPlayItem and isPlayItemCycle. viewModel.currentPosition
 * holds the last touched row, and the collect observers and the permission callback read it back.
 */
package com.misaren.lightning.ui.lately

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseActivity
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.view.recyclerview.itemDecoration.GridHeaderDecoration
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.control.TtsManager
import com.misaren.lightning.control.TtsPlayListener
import com.misaren.lightning.data.bean.CollectedCardBean
import com.misaren.lightning.databinding.ActivityCardListNewBinding
import com.misaren.lightning.databinding.ToolbarCollectBinding
import com.misaren.lightning.ui.adapter.CollectListAdapter
import com.misaren.lightning.ui.adapter.FooterAdapter
import com.misaren.lightning.ui.collect.CollectListViewModel
import com.misaren.lightning.ui.detail.CardDetailActivity
import com.misaren.lightning.view.RippleView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class LatelyListActivity : BaseActivity<ActivityCardListNewBinding>(),
    CollectListAdapter.CardListClickListener, GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {
    /**
     * Bound only when the toolbar stub inflates in initToolbar.
     */
    private lateinit var tbBinding: ToolbarCollectBinding
    /**
     * Set by onItemLongClick and cleared by the touch listener on release or cancel, so a second
     * long-click during the same press does nothing.
     */
    private var isLongClick = false
    private lateinit var itemDecoration: RecyclerView.ItemDecoration
    /**
     * Empty when the intent carries no "class_key" extra; first read in initIntent.
     */
    private val classKey by lazy { intent?.getStringExtra("class_key") ?: "" }
    val viewModel: CollectListViewModel by viewModels()
    val mAdapter: CollectListAdapter by lazy { CollectListAdapter(this) }
    /**
     * Checked before every playback; a missing grant leads to a request with code 1001, which
     * onPermissionsGranted matches.
     */
    private val permissionPlayVoice =
        arrayOf(Manifest.permission.READ_PHONE_STATE)
    /**
     * Index of the next entry to speak in the list passed to playList; playback callbacks advance
     * it and speechReset sets it back to 0.
     */
    var playPosition = 0//当前播放的position

    /**
     * Seeds the view model before anything reads it; currentPosition must be non-null here because
     * later code dereferences it with !!.
     */
    override fun initIntent() {
        super.initIntent()
        viewModel.currentPosition.value = 0
        viewModel.uiType = 1
        viewModel.classKey.value = classKey
    }

    override fun initListener() {
        super.initListener()
        // A pull reloads the paging source; the load state listener ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mAdapter.refresh()
            }
        })
        addLoadStateListener()
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // Opening the drawer stops any speech in progress.
            override fun onDrawerOpened(drawerView: View) {
                TtsManager.getInstance().release()
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.initViewStub(R.layout.toolbar_collect)?.let {
            tbBinding = DataBindingUtil.bind(it)!!
            tbBinding.tvTitle.text = getString(R.string.lately)
            tbBinding.tvBack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    thisFinish()
                }
            })
        }
    }

    override fun initData() {
    }

    override fun initView() {
        binding.ivBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_policy))
        // Both the decoration and the layout manager use one column, so every row is full width.
        itemDecoration = createItemDecoration(1)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = createNewGridLayoutManager(1)
        // The footer shows the append load state, and its retry callback reruns a failed page
        // load.
        binding.recyclerView.adapter =
            mAdapter.withLoadStateFooter(FooterAdapter { mAdapter.retry() })
        //取消侧滑
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        // The listener only watches the touch stream; returning false lets taps and scrolling
        // still reach the rows.
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    // 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL, so this runs when the
                    // finger lifts or the gesture is cancelled.
                    1, 3 -> {
                        Log.e("LongTouch", "action=" + e.action)
                        when {
                            isLongClick -> {
                                // Once this is false, the playback callbacks stop chaining to the
                                // next entry, so the looping long-press playback ends after the
                                // segment that is speaking.
                                isPlayItem = false//这个值会改变播放中的状态
                                isLongClick = false
                                val layoutManager: RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
                                if (layoutManager is GridLayoutManager) {
                                    val firstIndex = layoutManager.findFirstVisibleItemPosition()
                                    val lastIndex = layoutManager.findLastVisibleItemPosition()
                                    Log.e("LongTouch", "firstIndex=$firstIndex")
                                    Log.e("LongTouch", "lastIndex=$lastIndex")
                                    // Every visible row is cleared, not only currentPosition, so a
                                    // ripple left on another row after scrolling is also hidden.
                                    for (i in firstIndex..lastIndex) {//找到没有缩放还原的view并还原
                                        resetBgWater(i, false)
                                    }
                                    speechReset()
                                }
                            }
                        }
                    }
                }
                return false
            }
        })
    }

    override fun layoutId(): Int = R.layout.activity_card_list_new

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        TtsManager.getInstance().release()
    }

    override fun startObserve() {
        super.startObserve()
        // submitData suspends for each PagingData generation until the next one arrives, so this
        // collection keeps running for the lifetime of the scope.
        lifecycleScope.launchWhenCreated {//垂直列表
            viewModel.getPagingLatelydData().collect { pagingData ->//观察PageData变化
                Log.e("paging", "collect success")
                mAdapter.submitData(pagingData)
            }
        }
        //修改卡片标签
        viewModel.uiSortChange.observe(this, object : Observer<BaseViewModel.UiStateWithNoResult> {
            override fun onChanged(result: BaseViewModel.UiStateWithNoResult) {
                if (result.isLoading()) {
                    showProgressHub()
                }
                val success = result.isSuccess()
                closeProgressHub()
                if (success) {
                    mAdapter.refresh()
                    binding.recyclerView.scrollToPosition(0)
                }
                result.isError()?.let {
                    closeProgressHub()
                    it.showToast()
                }
            }
        })
        //收藏卡片
        viewModel.uiCollectCard.observe(this, object : Observer<BaseViewModel.UiStateWithNoResult> {
            override fun onChanged(result: BaseViewModel.UiStateWithNoResult) {
                if (result.isLoading()) {
                    showProgressHub()
                }
                val success = result.isSuccess()
                closeProgressHub()
                if (success) {
                    // Skipped when no row is selected (-1) or when the paged item at that position
                    // is not loaded, because getCurrentCard then returns null.
                    if (viewModel.currentPosition.value!! == -1) return
                    //现在更改状态会有对应item的position为空的情况
                    val currentCard = mAdapter.getCurrentCard(viewModel.currentPosition.value!!)
                        ?: return
                    // The loaded card is changed in place and only its row is redrawn, so the list
                    // is not reloaded.
                    currentCard.hasCollect = 1
                    mAdapter.notifyItemChanged(viewModel.currentPosition.value!!)
                }
                result.isError()?.let {
                    closeProgressHub()
                    it.showToast()
                }
            }
        })
        //取消收藏卡片
        viewModel.uiCancelCollectCard.observe(this, object : Observer<BaseViewModel.UiStateWithNoResult> {
            override fun onChanged(result: BaseViewModel.UiStateWithNoResult) {
                if (result.isLoading()) {
                    showProgressHub()
                }
                val success = result.isSuccess()
                closeProgressHub()
                if (success) {
                    if (viewModel.currentPosition.value!! == -1) return
                    val currentCard = mAdapter.getCurrentCard(viewModel.currentPosition.value!!)
                        ?: return
                    // Mirrors the collect observer but marks the card as not collected.
                    currentCard.hasCollect = 0
                    mAdapter.notifyItemChanged(viewModel.currentPosition.value!!)
                }
                result.isError()?.let {
                    closeProgressHub()
                    it.showToast()
                }
            }
        })
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // 1001 is the code used in tts(). After the grant, playback resumes for the card at
        // currentPosition with a freshly built text list.
        if (1001 == requestCode) {
            prepareTTs(viewModel.currentPosition.value!!)
        }
    }

    /**
     * Plays at once if READ_PHONE_STATE is granted; otherwise playback waits for
     * onPermissionsGranted.
     */
    private fun tts(list: ArrayList<String>) {
        when (EasyPermissions.hasPermissions(this, *permissionPlayVoice)) {
            true -> {
                playList(list)
            }
            false -> {
                requestPermission(1001, *permissionPlayVoice)
            }
        }
    }

    /**
     * Speaks one entry per call; the completion callbacks advance playPosition and call back in.
     * With 3 entries, positions 0, 1 and 2 are spoken; at 3 the study log is sent, and then
     * playback either wraps to 0 (loop mode) or stops.
     */
    fun playList(list: ArrayList<String>) {
        lifecycleScope.launch {
            // The check is for equality, not >=, so the study log for the card is uploaded once
            // for each full pass through its text.
            if (playPosition == list.size) {
                mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let {
                    viewModel.studyLogFromList(it._key)
                }//获取到播放完这组才进上传
            }
            // In loop mode each wrap also calls resetIvPoint, so every full pass bumps the card's
            // score colour.
            if (playPosition >= list.size && isPlayItemCycle) {
                playPosition = 0
                resetIvPoint()
            }
            if (playPosition >= list.size) return@launch
            // Adds a 200 ms gap between segments but no delay before the first one.
            if (playPosition != 0) delay(200)
            TtsManager.getInstance().playText(
                text = list[playPosition],
                listener = object : TtsPlayListener {
                    // Both completion callbacks advance the index. The chain continues only while
                    // isPlayItem is still true, which is how a finger lift ends the loop.
                    override fun playOnComplete(mp: MediaPlayer?) {
                        super.playOnComplete(mp)
                        playPosition++
                        if (isPlayItem)//播放完成
                            playList(list)
                    }

                    override fun onSpeechFinish() {
                        super.onSpeechFinish()
                        playPosition++
                        if (isPlayItem)
                            playList(list)
                    }
                })
        }
    }


    //每次播放完复原数字语音的播放规则
    private fun speechReset() {
        playPosition = 0
    }

    private var isPlayItemCycle = false
    var isPlayItem = true
    /**
     * Position 0 spans every column and each later position spans one; with column = 1 both give
     * full width.
     */
    private fun createNewGridLayoutManager(column: Int): GridLayoutManager {
        val gridLayoutManager = SmoothScrollGridLayoutManager(this, column)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < 1) {
                    column
                } else {
                    1
                }
            }
        }
        return gridLayoutManager
    }

    //添加分割线 注意gridDecoration
    private fun createItemDecoration(column: Int): RecyclerView.ItemDecoration {
        // Spacing comes from the padding_m dimension resource.
        return GridHeaderDecoration(this, column, R.dimen.padding_m)
    }

    /**
     * A refresh that has finished or failed ends the pull-to-refresh animation; append states are
     * read but produce no UI change.
     */
    private fun addLoadStateListener() {
        mAdapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.NotLoading -> {
                    binding.refreshLayout.finishRefresh()
                }
                is LoadState.Loading -> {
                    Log.e("paging", "StateListener::Loading")
                }
                is LoadState.Error -> {
                    // A failed refresh ends the pull-to-refresh animation and shows the error; a
                    // new pull starts another refresh.
                    binding.refreshLayout.finishRefresh()
                    (loadStates.refresh as LoadState.Error).error.message?.showToast()
                }
            }
            when (loadStates.append) {
                is LoadState.NotLoading -> {
                }
                is LoadState.Loading -> {
                }
                is LoadState.Error -> {
                    val error = loadStates.append as LoadState.Error
                }
            }
        }
    }

    /**
     * The position is stored first so that the collect observers and the permission callback act
     * on this card.
     */
    override fun onItemClick(view: View, position: Int) {
        viewModel.currentPosition.value = position
        mAdapter.getCurrentCard(position)?.let {
            when (view.id) {
                R.id.iv_collect -> {
                    viewModel.cardKey = it._key
                    when {
                        // hasCollect of 1 means the card is already collected, so the tap
                        // uncollects it; any other value collects it.
                        it.hasCollect == 1 -> {
                            viewModel.cancelCollectCard()
                        }
                        else -> {
                            viewModel.collectCard()
                        }
                    }
                }
                R.id.iv_more -> {
                    val intent = Intent(this, CardDetailActivity::class.java)
                    intent.putExtra("key", it._key)
                    startActivity(intent)
                }
                else -> {
                    // A plain tap bumps the point colour of the current row, turns looping off and
                    // plays the card's text once from the start.
                    resetIvPoint()
                    isPlayItemCycle = false//不循环播放
                    isPlayItem = true
                    getReadInfoList(it).let { list ->
                        if (list.isEmpty()) {
                            getString(R.string.no_read_content_tip).showToast()
                        } else {
                            viewModel.cardKey = it._key
                            Log.e("studyLog", "onItemClick::cardKey=${viewModel.cardKey}")
                            speechReset()
                            prepareTTs(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the tap, the long press and the permission grant. It rebuilds the text list from
     * the card at the position, and shows a toast instead when the card has nothing to read.
     */
    fun prepareTTs(position: Int) {
        mAdapter.getCurrentCard(position)?.let {
            getReadInfoList(it).let { list ->
                if (list.isEmpty()) {
                    getString(R.string.no_read_content_tip).showToast()
                } else {
                    tts(list)
                }
            }
        }
    }

    /**
     * Name segments come before meaning segments; a null name or meaning adds nothing, and a card
     * with neither gives an empty list.
     */
    fun getReadInfoList(data: CollectedCardBean): ArrayList<String> {
        val list = ArrayList<String>()
        data.name?.let { list.addAll(CardConfig.getReadingText(it, "name")) }
        data.meaning?.let { list.addAll(CardConfig.getReadingText(it, "meaning")) }
        return list
    }


    /**
     * If a long-click is already active, only the stored position changes; the ripple and playback
     * started by the first press are left as they are.
     */
    override fun onItemLongClick(position: Int): Boolean {
        Log.e("LongTouch", "onItemLongClick")
        viewModel.currentPosition.value = position
        if (isLongClick) return true
        isLongClick = true
        resetIvPoint()
        //播放语音
        resetBgWater(viewModel.currentPosition.value!!, true)
        mAdapter.getCurrentCard(position)?.let {
            viewModel.cardKey = it._key
            speechReset()
            // Loop mode makes playList wrap to the first entry after each full pass until the
            // finger lifts.
            isPlayItemCycle = true //循环单个播放
            isPlayItem = true
            prepareTTs(position)
        }
        return true
    }

    /**
     * Acts only when the row for currentPosition is attached. It adds 1 to the card's score and
     * recolours the point from score × 10; for example, a score of 4 becomes 5, and the colour
     * comes from createRGB(50).
     */
    fun resetIvPoint() {
        binding.recyclerView.layoutManager?.findViewByPosition(viewModel.currentPosition.value!!)
            ?.let { view ->
                view.findViewById<CardView>(R.id.iv_point)?.let {
                    //让底层的bg颜色继续变化
                    mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let { card ->
                        card.score = card.score?.plus(1)
                        it.setCardBackgroundColor(mAdapter.createRGB(card.score!!.toInt() * 10))
                    }
                }
            }
    }

    /**
     * Rows with no attached view are skipped, so positions outside the screen are unaffected.
     */
    fun resetBgWater(pos: Int, isShow: Boolean) {
        binding.recyclerView.layoutManager?.findViewByPosition(pos)?.let { view ->
            when {
                isShow -> view.findViewById<RippleView>(R.id.iv_water).visible()
                else -> view.findViewById<RippleView>(R.id.iv_water).gone()
            }
        }
    }

    //region 长按、手势、触摸监听
    override fun onDown(e: MotionEvent?): Boolean {
        // Each gesture callback in this region reports activity through effectiveTime and returns
        // false, so none of them consumes the event.
        viewModel.effectiveTime()
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
        viewModel.effectiveTime()
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        viewModel.effectiveTime()
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        viewModel.effectiveTime()
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        viewModel.effectiveTime()
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        viewModel.effectiveTime()
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        viewModel.effectiveTime()
        return false
    }
    //endregion
}
