/*
 * Shows the user's collected cards as a paged single-column list, where each card can be collected
 * or uncollected, opened in CardDetailActivity, or read aloud through TtsManager. Paging data from
 * CollectListViewModel flows into CollectListAdapter in startObserve, and collect or uncollect
 * results come back as LiveData that patch the card at viewModel.currentPosition in place. A tap
 * reads a card's name and meaning once, while a long press loops the reading until the finger
 * lifts, which the RecyclerView touch listener detects to stop the loop and hide ripple overlays.
 * Reading needs READ_PHONE_STATE, requested with code 1001 and resumed in onPermissionsGranted.
 */
package com.misaren.lightning.ui.collect

import android.Manifest
import android.content.Intent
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
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.base.BaseActivity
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
import com.misaren.lightning.ui.detail.CardDetailActivity
import com.misaren.lightning.view.RippleView
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * Receives card clicks and long clicks from CollectListAdapter, and implements both gesture
 * listener interfaces only to report user activity to the view model.
 */
class CollectListActivity : BaseActivity<ActivityCardListNewBinding>(),
    CollectListAdapter.CardListClickListener,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Read lazily so the intent is available on first access; falls back to an empty string when
     * the "class_key" extra is absent.
     */
    private val classKey: String by lazy {
        intent?.getStringExtra("class_key") ?: ""
    }
    private val viewModel: CollectListViewModel by viewModels()
    private val mAdapter: CollectListAdapter by lazy {
        CollectListAdapter(this)
    }
    /**
     * Checked in tts and passed to requestPermission with request code 1001, which
     * onPermissionsGranted matches.
     */
    private val permissionPlayVoice = arrayOf(Manifest.permission.READ_PHONE_STATE)
    private lateinit var itemDecoration: RecyclerView.ItemDecoration

    private lateinit var tbBinding: ToolbarCollectBinding

    override fun layoutId() = R.layout.activity_card_list_new

    override fun initData() {
    }

    /**
     * Seeds the view model before any card is touched: position 0 is the default target for the
     * collect observers, resetIvPoint and permission-resumed reading.
     */
    override fun initIntent() {
        super.initIntent()
        viewModel.currentPosition.value = 0
        viewModel.uiType = 1
        viewModel.classKey.value = classKey
    }

    override fun initListener() {
        super.initListener()
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Reloads paging data from the start; the pull-to-refresh spinner is stopped later by
            // the load-state listener, not here.
            mAdapter.refresh()
        }
        addLoadStateListener()

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer stops any reading in progress.
                TtsManager.getInstance().release()
            }

            override fun onDrawerClosed(drawerView: View) {
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.initViewStub(R.layout.toolbar_collect)?.let {
            // DataBindingUtil.bind returns null for a view that is not a data binding layout, so
            // toolbar_collect must be one or this throws.
            tbBinding = DataBindingUtil.bind(it)!!
            tbBinding.tvTitle.text = getString(R.string.collect_title)
            tbBinding.tvBack.setOnClickListener { thisFinish() }
        }
    }

    override fun initView() {
        binding.ivBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_policy))

        itemDecoration = createItemDecoration(1)
        binding.recyclerView.addItemDecoration(itemDecoration)
        //Improve Performance if changes in content do not change the layout size
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = createNewGridLayoutManager(1)
        //添加底部加载更多
        binding.recyclerView.adapter = mAdapter.withLoadStateFooter(FooterAdapter { mAdapter.retry() })

        // The drawer cannot be opened by swiping, and a zero scrim colour means the content is not
        // dimmed behind it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.setScrimColor(0)

        // Only watches touches: onInterceptTouchEvent always returns false, so scrolling and item
        // clicks keep working.
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                    Log.e("LongTouch", "action=${e.action}")
                    // A long press starts a looping reading in onItemLongClick; this branch ends
                    // it when the finger lifts or the gesture is cancelled.
                    if (isLongClick) {
                        // Clearing isPlayItem stops playList from chaining to the next segment;
                        // the segment already playing is not cut short.
                        isPlayItem = false
                        isLongClick = false
                        binding.recyclerView.layoutManager?.let {
                            if (it is GridLayoutManager) {
                                val firstIndex = it.findFirstVisibleItemPosition()
                                val lastIndex = it.findLastVisibleItemPosition()
                                Log.e("LongTouch", "firstIndex=$firstIndex")
                                Log.e("LongTouch", "lastIndex=$lastIndex")
                                // Only visible positions have views, so hiding the ripple on this
                                // range covers every on-screen card; resetBgWater skips positions
                                // without a view.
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
    }

    override fun onDestroy() {
        super.onDestroy()
        TtsManager.getInstance().release()
    }

    override fun startObserve() {
        super.startObserve()

        // Each PagingData emission replaces the adapter's data; submitData suspends until the next
        // emission supersedes it.
        lifecycleScope.launchWhenCreated {
            viewModel.getPagingCollectedData().collect {
                Log.e("paging", "collect success")
                mAdapter.submitData(it)
            }
        }

        //请求排序数据
        viewModel.uiSortChange.observe(this) { resource ->
            if (resource.isLoading()) {
                showProgressHub()
            }
            val success = resource.isSuccess()
            closeProgressHub()
            if (success) {
                //Sort Success and Refresh Ui
                mAdapter.refresh()
                binding.recyclerView.scrollToPosition(0)
            }
            resource.isError()?.apply {
                closeProgressHub()
                toString().showToast()
            }
        }

        viewModel.uiCollectCard.observe(this) { resource ->
            if (resource.isLoading()) {
                showProgressHub()
            }
            val success = resource.isSuccess()
            closeProgressHub()
            if (success) {
                //收藏成功
                if (RecyclerView.NO_POSITION == viewModel.currentPosition.value!!) return@observe
                val curIndex = viewModel.currentPosition.value
                mAdapter.getCurrentCard(curIndex!!)?.apply {
                    // Changes the loaded card object directly and rebinds that one row, so the
                    // icon updates without reloading the page.
                    hasCollect = 1
                    mAdapter.notifyItemChanged(viewModel.currentPosition.value!!)
                } ?: return@observe
            }
            resource.isError()?.apply {
                closeProgressHub()
                toString().showToast()
            }
        }

        viewModel.uiCancelCollectCard.observe(this) { resource ->
            if (resource.isLoading()) {
                showProgressHub()
            }
            val success = resource.isSuccess()
            closeProgressHub()
            if (success) {
                //取消收藏成功
                if (RecyclerView.NO_POSITION == viewModel.currentPosition.value!!) return@observe
                val curIndex = viewModel.currentPosition.value
                mAdapter.getCurrentCard(curIndex!!)?.apply {
                    // Mirrors the collect observer, setting hasCollect back to 0 for the same row.
                    hasCollect = 0
                    mAdapter.notifyItemChanged(viewModel.currentPosition.value!!)
                } ?: return@observe
            }
            resource.isError()?.apply {
                closeProgressHub()
                toString().showToast()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Once permission 1001 is granted, reading restarts for the card at the current position.
        if (1001 == requestCode) prepareTTs(viewModel.currentPosition.value!!)
    }

    //region Text Reading

    private fun tts(list: ArrayList<String>) {
        if (!EasyPermissions.hasPermissions(this, *permissionPlayVoice)) {
            requestPermission(1001, *permissionPlayVoice)
        } else {
            playList(list)
        }
    }

    private var playPosition = 0
    /**
     * Plays the text segments one at a time, each completion callback advancing playPosition and
     * calling back in. For a list of 3, segment 0 plays at once, segments 1 and 2 each follow
     * after a 200 ms gap, and once playPosition reaches 3 a study log is sent; in loop mode
     * playPosition returns to 0 and playback starts again.
     */
    private fun playList(list: ArrayList<String>) {
        lifecycleScope.launch {
            // Equal to size only just after the last segment finished, so the study log is sent
            // once per full pass, again on each loop pass.
            if (playPosition == list.size) {
                mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let {
                    viewModel.studyLogFromList(it._key)
                }
            }
            if (playPosition >= list.size && isPlayItemCycle) {
                playPosition = 0
                // Each loop pass also bumps the card's score and point colour through
                // resetIvPoint.
                resetIvPoint()
            }
            if (playPosition >= list.size) return@launch
            // The 200 ms pause goes only between segments, not before the first one.
            if (playPosition != 0) delay(200L)
            TtsManager.getInstance().playText(
                text = list[playPosition],
                listener = object : TtsPlayListener {
                    // Either completion callback advances to the next segment; continuing depends
                    // on isPlayItem, which the touch listener clears on finger up.
                    override fun playOnComplete(mediaPlayer: MediaPlayer?) {
                        super.playOnComplete(mediaPlayer)
                        playPosition += 1
                        if (isPlayItem) playList(list)
                    }

                    override fun onSpeechFinish() {
                        super.onSpeechFinish()
                        playPosition += 1
                        if (isPlayItem) playList(list)
                    }
                }
            )
        }
    }

    private fun speechReset() {
        // Must run before reading a new card, otherwise an index left from the previous card would
        // skip or end this card's segments.
        playPosition = 0
    }

    //endregion

    //region Others
    private fun createNewGridLayoutManager(column: Int): GridLayoutManager {
        // Position 0 spans every column and the rest span one; with 3 columns the first item fills
        // the row and the others take one cell each, while with the 1 column used here every item
        // fills the row.
        return SmoothScrollGridLayoutManager(this, column).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position < 1) column
                    else 1
                }
            }
        }
    }

    private fun createItemDecoration(column: Int) =
        GridHeaderDecoration(this, column, R.dimen.padding_m)

    private fun addLoadStateListener() {
        mAdapter.addLoadStateListener { combinedLoadStates ->
            when (val refreshResult = combinedLoadStates.refresh) {
                is LoadState.NotLoading -> {
                    // Both a finished and a failed refresh stop the pull-to-refresh animation, so
                    // the spinner does not hang after an error.
                    binding.refreshLayout.finishRefresh()
                }
                is LoadState.Loading -> {
                    Log.e("paging", "StateListener::Loading")
                }
                is LoadState.Error -> {
                    binding.refreshLayout.finishRefresh()
                    // A refresh error is reported and left for the user to retry by pulling to
                    // refresh.
                    refreshResult.error.message?.showToast()
                }
                else -> {
                }
            }

            when (val appendResult = combinedLoadStates.append) {
                is LoadState.NotLoading -> {}
                is LoadState.Loading -> {}
                is LoadState.Error -> {
                    val errorMessage = combinedLoadStates.append as LoadState.Error
                }
                else -> {
                }
            }
        }
    }
    //endregion

    //region Card Adapter Interface
    override fun onItemClick(view: View, position: Int) {
        // Stored first so the collect observers, resetIvPoint and a permission-resumed reading all
        // act on this card.
        viewModel.currentPosition.value = position
        val itemCard = mAdapter.getCurrentCard(position)
        itemCard?.apply {
            when (view.id) {
                R.id.iv_collect -> {
                    viewModel.cardKey = _key
                    // hasCollect of 1 means already collected, so the icon toggles: collected
                    // cards are cancelled and others collected, with cardKey telling the view
                    // model which card.
                    if (hasCollect == 1) viewModel.cancelCollectCard()
                    else viewModel.collectCard()
                }
                R.id.iv_more -> {
                    startActivity(
                        Intent(this@CollectListActivity, CardDetailActivity::class.java).apply {
                            putExtra("key", _key)
                        })
                }
                else -> {
                    // Any other click reads the card once: looping is off and chaining is on, so
                    // playList stops after the last segment.
                    resetIvPoint()
                    isPlayItemCycle = false
                    isPlayItem = true
                    val list = getReadInfoList(this)
                    // An empty list means the card has neither name nor meaning text, so a tip is
                    // shown instead of starting speech.
                    if (list.isEmpty()) getString(R.string.no_read_content_tip).showToast()
                    else {
                        viewModel.cardKey = _key
                        Log.e("studyLog", "onItemClick::cardKey=${viewModel.cardKey}")
                        speechReset()
                        prepareTTs(position)
                    }
                }
            }
        }
    }

    /**
     * Shared by taps, long presses and the permission callback; does nothing when the adapter has
     * no card at the position.
     */
    fun prepareTTs(position: Int) {
        mAdapter.getCurrentCard(position)?.let {
            val list = getReadInfoList(it)
            if (list.isEmpty()) getString(R.string.no_read_content_tip).showToast()
            else tts(list)
        }
    }

    /**
     * Name segments come before meaning segments; a null name or meaning adds nothing, so a card
     * with neither yields an empty list.
     */
    fun getReadInfoList(data: CollectedCardBean): ArrayList<String> {
        val list = arrayListOf<String>()
        data.name?.let { list.addAll(CardConfig.getReadingText(it, "name")) }
        data.meaning?.let { list.addAll(CardConfig.getReadingText(it, "meaning")) }
        return list
    }

    private var isPlayItem = true
    private var isPlayItemCycle = false
    /**
     * A repeated long click while one is active returns true without restarting; otherwise it
     * shows the ripple on the card and starts a looping reading from the first segment.
     */
    override fun onItemLongClick(position: Int): Boolean {
        Log.e("LongTouch", "onItemLongClick")
        viewModel.currentPosition.value = position
        return if (isLongClick) true
        else {
            isLongClick = true
            resetIvPoint()
            resetBgWater(viewModel.currentPosition.value!!, true)
            mAdapter.getCurrentCard(position)?.let {
                viewModel.cardKey = it._key
                speechReset()
                isPlayItemCycle = true
                isPlayItem = true
                prepareTTs(position)
            }
            true
        }
    }
    //endregion

    //region Reset Card Value
    private var isLongClick = false
    /**
     * Adds one to the current card's score and recolours its point view with createRGB(score *
     * 10), e.g. a score of 4 becomes 5 and passes 50; nothing changes while the card's view is
     * off-screen.
     */
    fun resetIvPoint() {
        binding.recyclerView.layoutManager?.findViewByPosition(viewModel.currentPosition.value!!)
            ?.findViewById<CardView>(R.id.iv_point)?.let {
                mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.run {
                    score = score?.plus(1)
                    it.setCardBackgroundColor(mAdapter.createRGB(score!!.toInt() * 10))
                }
            }
    }

    /**
     * Looks the view up by adapter position, so off-screen positions are ignored; gone removes the
     * ripple from layout rather than just hiding it.
     */
    fun resetBgWater(pos: Int, isShow: Boolean) {
        binding.recyclerView.layoutManager?.findViewByPosition(pos)?.let {
            val ivWater = it.findViewById<RippleView>(R.id.iv_water)
            if (isShow) ivWater.visible()
            else ivWater.gone()
        }
    }
    //endregion

    //region GestureListener
    override fun onDown(e: MotionEvent?): Boolean {
        // Every gesture callback only reports activity to viewModel.effectiveTime and returns
        // false where a result is needed, so no gesture is consumed here.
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

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        viewModel.effectiveTime()
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        viewModel.effectiveTime()
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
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
