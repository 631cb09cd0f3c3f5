/*
 * Shows a class's cards one per page in a horizontal snapping list, reads the current card aloud
 * with TTS, and lets the child record their own reading by holding a button. All shared state
 * lives in the activity-scoped CardListViewModel: currentPosition, the play, record and drawer
 * flags, and the card and file being recorded. The adapter's refresh load state positions the list
 * and starts the first reading, and each snap to a new card stops recording and playback before
 * reading that card. A recording goes from the recorder's result to a renamed MP3, then a token
 * request, an upload, a setBabyAudio call, and finally the card's babyAudio field. When followFrom
 * is 0 the screen offers recording and tap-to-read; any other value hides recording and lets
 * playNextItem advance or loop through the cards.
 */
package com.misaren.lightning.ui.follow

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.potyvideo.library.globalInterfaces.AndExoPlayerListener
import com.misaren.base.BaseApp
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.invisible
import com.misaren.base.extensions.isHttp
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.utils.FileUtils
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.control.TtsManager
import com.misaren.lightning.control.UploadBean
import com.misaren.lightning.control.UploadQiniuManager
import com.misaren.lightning.data.event.RefreshCardEvent
import com.misaren.lightning.databinding.FragmentFollowReadBinding
import com.misaren.lightning.databinding.ToolbarCardFollowBinding
import com.misaren.lightning.ui.adapter.FollowCardAdapter
import com.misaren.lightning.ui.content.CardListViewModel
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

/**
 * 跟随卡片学习，主模块
 */
class StudyFollowFragment : BaseFragment<FragmentFollowReadBinding>(),
    View.OnClickListener,
    UploadQiniuManager.UploadResponseListener {

    /**
     * uploadUid tags this fragment's uploads in UploadQiniuManager; each upload is stored under the
     * recording's file name, the key its token was asked for.
     */
    companion object {
        const val TAG = "StudyFollowFragment"
        const val uploadUid = "StudyFollowFragment_audio"

        fun newInstance(): StudyFollowFragment {
            val fragment = StudyFollowFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Activity-scoped, so position, flags and card state survive this fragment and are shared with
     * anything else that reads the same activity's CardListViewModel.
     */
    internal val viewModel: CardListViewModel by activityViewModels()
    private lateinit var tbBinding: ToolbarCardFollowBinding
    /**
     * Shared recorder instance; initRecord configures it once, and initRecordEvent attaches this
     * fragment's listeners to it.
     */
    private val recordManager = RecordManager.getInstance()
    /**
     * Checked before any TTS playback and requested with code 1001; onPermissionsGranted resumes
     * whole-card reading only for that code.
     */
    private val permissionPlayVoice = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )
    /**
     * Needed before recording starts, requested with code 1003; a grant does not start recording
     * by itself, since onPermissionsGranted reacts only to 1001, so the user long-presses again.
     */
    private val permissionRecording = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Created on first access, which is initView; getCurrentCard(position) returns the card's
     * field map that the rest of this class reads and mutates.
     */
    internal val mAdapter: FollowCardAdapter by lazy {
        FollowCardAdapterFactory(this)()
    }
    /**
     * Horizontal so one card fills a page; after a snap, findFirstVisibleItemPosition is treated
     * as the current card index.
     */
    private val manager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_follow_read
    }

    /**
     * tbBinding is only assigned when the toolbar and its stub exist, and the scroll listener,
     * refreshToUi and updateCollectStatus all use it afterwards, so this must run first.
     */
    override fun initToolbar() {
        super.initToolbar()
        toolbar?.initViewStub(R.layout.toolbar_card_follow)?.let { stub ->
            tbBinding = DataBindingUtil.bind(stub)!!
            // The loop toggle is hidden in followFrom 0, where playNextItem never advances cards
            // anyway.
            if (viewModel.followFrom.value == 0) {
                tbBinding.icCycle.visibility = View.GONE
            } else {
                tbBinding.icCycle.visibility = View.VISIBLE
            }

            tbBinding.icMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    viewModel.navigationItemPos.value = 0
                }
            })

            tbBinding.tvBack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    (activity as? FollowReadActivity)?.thisFinish()
                }
            })
            // Flips between modes 1 (loop, icon selected) and 2; any value other than 2, null
            // included, becomes 1. The new mode is sent by patchPlayModeConfig, and if that fails
            // the uiPlayModelChange observer re-syncs the icon from mPlayMode.
            tbBinding.icCycle.setOnClickListener {
                viewModel.mPlayMode.value = if (viewModel.mPlayMode.value == 2) {
                    1
                } else {
                    2
                }
                tbBinding.icCycle.isSelected = viewModel.mPlayMode.value == 1
                viewModel.patchPlayModeConfig()
            }
            tbBinding.tvTitle.text = viewModel.classDetailBean.value?.name ?: ""
            tbBinding.tvTotal.text = viewModel.cardNum.value.toString()
            tbBinding.icCycle.isSelected = viewModel.mPlayMode.value == 1
            // classDetailBean must already be set here; only an explicit false hides the more
            // button, while true or null leaves it shown.
            if (viewModel.classDetailBean.value!!.hasCollect == false) {
                tbBinding.icMore.invisible()
            }
            tbBinding.ivCollect.setOnClickListener (object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    collectCard()
                }
            })
        }
    }

    /**
     * Writes the card key into viewModel.cardKey so the collect or cancel request knows its
     * target, then picks the request from the card's current state.
     */
    private fun collectCard() {
        mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let{ card ->
            viewModel.cardKey = card["_key"] as String
            if (card.containsKey("hasCollect") && card["hasCollect"].toString().toDouble().toInt() == 1) {
                viewModel.cancelCollectCard()
            } else {
                viewModel.collectCard()
            }
        }
    }

    /**
     * The animator is built here because it targets binding.tvTimer, which only exists once the
     * view is bound.
     */
    override fun initView() {
        timerAnimatorSet = initAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        // Snapping makes every swipe settle on exactly one card, which the idle handler below
        // relies on.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once the snap has settled. Example: landing on index 3 of 10 cards
                // shows "4/10".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = manager.findFirstVisibleItemPosition()
                    tbBinding.tvTotal.text = "${position + 1}/${viewModel.cardNum.value}"

                    // A swipe that snaps back to the same card keeps the current reading instead
                    // of restarting it.
                    if (position == viewModel.currentPosition.value!!) {
                        return
                    }
                    // Recording and own-voice playback are stopped before textToVoice because
                    // playList refuses to start while isRecording or isPlayingMyVoice is still
                    // true.
                    doRecordingStop()
                    stopExoPlayerView()
                    viewModel.currentPosition.value = position
                    textToVoice()
                    val cardInfo = mAdapter.getCurrentCard(position)
                    if (viewModel.followFrom.value == 0) {
                        cardInfo?.let {
                            if (it["babyAudio"].toString().isHttp()) {
                                binding.ivPlayMyVoice.visible()
                            } else {
                                binding.ivPlayMyVoice.invisible()
                            }
                        }
                    }
                    cardInfo?.let { updateCollectStatus(cardInfo)}
                }
            }
        })
    }

    /**
     * Resets the icon to uncollected first, so a card without hasCollect, or with any value other
     * than 1, shows as uncollected; the card passed in must not be null.
     */
    fun updateCollectStatus(cardInfo: LinkedHashMap<String, Any>?) {
        tbBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect_white)
        if (cardInfo!!.containsKey("hasCollect") && cardInfo["hasCollect"].toString().toDouble().toInt() == 1) {
            tbBinding.ivCollect.setImageResource(R.mipmap.ic_collected_white)
        }
    }

    /**
     * Registers for RefreshCardEvent, which is delivered to onEvent on the main thread.
     */
    override fun initListener() {
        super.initListener()
        EventBus.getDefault().register(this)

        addLoadStateListener()
        initRecord()
        binding.ivPlayMyVoice.setOnClickListener(this)

        // Returning false leaves the long press unconsumed; recording() only starts if permissions
        // are granted and a current card exists.
        binding.ivRecording.setOnLongClickListener (object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                Log.i(TAG, "onLongClick")
                recording()
                return false
            }
        })

        // Returning false keeps the view's own long-click detection working. Lifting the finger
        // stops recording only when doRecording really started, as flagged by
        // isLongClickRecording.
        binding.ivRecording.setOnTouchListener (object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Log.i(TAG, "onTouch::action=${event?.action}")
                when (event?.action) {
                    MotionEvent.ACTION_UP -> {
                        val value = viewModel.isLongClickRecording.value!!
                        if (value) {
                            doRecordingStop()
                        }
                    }
                }
                return false
            }
        })

        // Clearing isPlayingMyVoice on error keeps playList from staying blocked after a failed
        // playback.
        binding.andExoPlayerView.setAndExoPlayerListener(object : AndExoPlayerListener {
            override fun onExoPlayerError(msg: String?) {
                super.onExoPlayerError(msg)
                viewModel.isPlayingMyVoice.value = false
                Log.e(TAG, "errorMessage=${msg}")
            }
        })
    }

    /**
     * Reacts only to the refresh state, so both the first load and every mAdapter.refresh() pass
     * through refreshToUi; an empty result leaves the screen as it is.
     */
    private fun addLoadStateListener() {
        mAdapter.addLoadStateListener {
            when (val refresh = it.refresh) {
                is LoadState.NotLoading -> {
                    if (mAdapter.itemCount > 0) {
                        refreshToUi()
                    }
                }
                is LoadState.Loading -> {
                    startLoading()
                }
                is LoadState.Error -> {
                    val state = it.refresh as LoadState.Error
                    state.error.message?.showToast()
                }
                else -> {}
            }
        }
    }

    private fun startLoading() {
    }

    /**
     * lazyLoadTask runs in lifecycleScope, so it is cancelled together with the fragment's
     * lifecycle.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        //学科积分
        viewModel.getBabyScore()
        lifecycleScope.launch {
            lazyLoadTask()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // 1 means the drawer has closed and reading resumes; -1 means it has opened and speech
        // stops, and playList also refuses to start while the value is -1.
        viewModel.isDrawerClosed.observe(this, object : Observer<Int?> {
            override fun onChanged(it: Int?) {
                when (it) {
                    1 -> textToVoice()      //抽屉收回
                    -1 -> tTSStop()         //抽屉打开
                }
            }
        })
        viewModel.uiScoreData.observe(this, Observer {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { score ->
                closeProgressHub()
                tbBinding.tvScore.text = score.toString()
            }
            it.showError?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })
        // A new sort order restarts at the first card; the resulting refresh load state then runs
        // refreshToUi, which scrolls to position 0.
        viewModel.uiSortChange.observe(this, Observer {
            if (it.isLoading()) {
                showProgressHub()
            }
            closeProgressHub()
            if (it.isSuccess()) {
                viewModel.currentPosition.value = 0
                mAdapter.refresh()
            }
            it.isError()?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })
        viewModel.uiQiNiuTokenData.observe(this, Observer {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { token ->
                closeProgressHub()
                getQiniuTokenSuccess(token)
            }
            it.showError?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })
        // Runs after the server stores the uploaded URL. The URL is written into the card captured
        // when recording started, not into whatever card is shown now.
        viewModel.uiAudioSetData.observe(this, Observer {
            if (it.isLoading()) {
                showProgressHub()
            }
            closeProgressHub()
            if (it.isSuccess()) {
                tbBinding.tvScore?.let { view ->
                    view.text = viewModel.currentScore.value.toString()
                }
                viewModel.recordingCard.value?.let { card ->
                    card.set("babyAudio", viewModel.fileUrl.value!!)
                    // The play button only appears if the user is still on the recorded card.
                    // Example: recorded at 3 but now on 4, so the button stays as it is.
                    if (viewModel.recordingPosition.value == viewModel.currentPosition.value) {
                        binding.ivPlayMyVoice.visible()
                    }
                }
            }
            it.isError()?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })
        // singlePageConfig must be non-null on success; a full redraw is needed because the config
        // affects every bound card.
        viewModel.uiConfigData.observe(this, Observer {
            if (it.isLoading()) {
                showProgressHub()
            }
            closeProgressHub()
            if (it.isSuccess()) {
                mAdapter.singlePageConfig = viewModel.classDetailBean.value!!.singlePageConfig!!
                mAdapter.notifyDataSetChanged()
            }
            it.isError()?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })
        // On failure the icon is re-read from mPlayMode, so it matches whatever mode the view
        // model now holds.
        viewModel.uiPlayModelChange.observe(this, Observer {
            if (it.isLoading()) {
                showProgressHub()
            }
            closeProgressHub()

            it.isError()?.let { ex ->
                closeProgressHub()
                if (viewModel.mPlayMode.value == 1) {
                }
                tbBinding.icCycle.isSelected = viewModel.mPlayMode.value == 1
                ex.showToast()
            }
        })
        viewModel.uiLogSetSetData.observe(this, Observer {
            if (it.isLoading()) {
                showProgressHub()
            }
            closeProgressHub()
            if (it.isSuccess()) {
                tbBinding.tvScore.text = viewModel.currentScore.value.toString()
            }
            it.isError()?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })

        // A speed change reads only the current card's name once at the new speed. isTtsAllItem is
        // set false so that a permission grant will not restart whole-card reading.
        viewModel.setTtsSpead.observe(this, object : Observer<Int?> {
            override fun onChanged(it: Int?) {
                mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let { card ->
                    viewModel.isTtsAllItem.value = false
                    if (!EasyPermissions.hasPermissions(requireContext(), *permissionPlayVoice)) {
                        requestPermission(1001, *permissionPlayVoice)
                    } else {
                        tTSStop()
                        TtsManager.getInstance().playText(
                            0,
                            CardConfig.getReadingTextSimple(card["name"]!!.toString(), "name"),
                            null,
                            viewModel.mSpeedTts.value!!.toDouble()
                        )
                    }
                }
            }
        })
        // The result is applied to the card at currentPosition when it arrives; -1 means there is
        // no current card. Setting hasCollect on the adapter's map makes the next collectCard
        // choose the opposite request.
        viewModel.uiCancelCollectCard.observe(this, Observer {
            if (it.isLoading()) {
                showProgressHub()
            }
            closeProgressHub()
            if (it.isSuccess()) {
                if (viewModel.currentPosition.value!! == -1) {
                    return@Observer
                }
                mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let { card ->
                    card["hasCollect"] = 0
                    updateCollectStatus(card)
                }
            }
            it.isError()?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })
        // Same handling as the cancel result, marking the current card's map as collected with 1.
        viewModel.uiCollectCard.observe(this, Observer {
            if (it.isLoading()) {
                showProgressHub()
            }
            closeProgressHub()
            if (it.isSuccess()) {
                if (viewModel.currentPosition.value!! == -1) {
                    return@Observer
                }
                mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let { card ->
                    card["hasCollect"] = 1
                    updateCollectStatus(card)
                }
            }
            it.isError()?.let { ex ->
                closeProgressHub()
                ex.showToast()
            }
        })
    }

    /**
     * Clearing the flag re-enables playList for the next card.
     */
    fun stopExoPlayerView() {
        binding.andExoPlayerView.pausePlayer()
        viewModel.isPlayingMyVoice.value = false
    }

    /**
     * Snapshots the position and card at the start of recording, so the result listener names and
     * saves the file for this card even if the user swipes away; returns false when there is no
     * card at the current position.
     */
    private fun getRecordingCardData(): Boolean {
        mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let {
            viewModel.recordingPosition.value = viewModel.currentPosition.value
            viewModel.recordingCard.value = it
            return true
        }
        return false
    }

    /**
     * The object key is the recording's file name, e.g. babyKey + cardKey + ".mp3", which is the
     * same name the token was requested for in onResult. The listener is assigned before add and
     * start so the result is reported back to this fragment.
     */
    private fun getQiniuTokenSuccess(tokenQiNiu: String) {
        val key = File(viewModel.fileUrl.value!!).name
        val uploadBean = UploadBean(
            uploadUid,
            key,
            null,
            tokenQiNiu,
            viewModel.fileUrl.value,
            false,
            false,
            viewModel.fileUrl.value
        )
        UploadQiniuManager.getInstance().mListener = this
        UploadQiniuManager.getInstance().add(uploadBean)
        UploadQiniuManager.getInstance().start()
    }

    /**
     * Example: currentPosition 0 and cardNum 10 show "1/10". A negative position skips the scroll
     * but still updates the text and the collect icon.
     */
    private fun refreshToUi() {
        tbBinding.tvTotal.text = "${viewModel.currentPosition.value!! + 1}/${viewModel.cardNum.value}"
        if (0 <= viewModel.currentPosition.value!!) {
            binding.recyclerView.scrollToPosition(viewModel.currentPosition.value!!)
        }
        updateCollectStatus(mAdapter.getCurrentCard(viewModel.currentPosition.value!!))
        // isStartFirst makes automatic reading happen only on the first successful load, not on
        // every later refresh.
        if (viewModel.isStartFirst.value!!) {
            viewModel.isStartFirst.value = false
            textToVoice()
        }
        if (viewModel.followFrom.value == 0) {
            binding.ivRecording.visible()
            binding.ivPlayMyVoice.invisible()
            if (mAdapter.itemCount > 0) {
                mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let {
                    if (it["babyAudio"].toString().isHttp()) {
                        binding.ivPlayMyVoice.visible()
                    }
                }
            }
        } else {
            binding.ivRecording.gone()
            binding.ivPlayMyVoice.invisible()
        }
    }

    /**
     * isTtsAllItem true records that whole-card reading is wanted, so a permission grant with code
     * 1001 resumes it through onPermissionsGranted.
     */
    fun textToVoice() {
        viewModel.isTtsAllItem.value = true
        if (!EasyPermissions.hasPermissions(requireContext(), *permissionPlayVoice)) {
            requestPermission(1001, *permissionPlayVoice)
        } else {
            tTSStop()
            toVoiceNew()
        }
    }

    /**
     * Only followFrom 0 allows tap-to-read. Text is run through CardConfig.filterSpecial before it
     * is spoken.
     */
    fun clickToTTS(text: String?, fromType: String?) {
        if (viewModel.followFrom.value == 0) {
            viewModel.isTtsAllItem.value = false
            if (!EasyPermissions.hasPermissions(requireContext(), *permissionPlayVoice)) {
                requestPermission(1001, *permissionPlayVoice)
            } else {
                tTSStop()
                val result = CardConfig.filterSpecial(text, fromType)
                // Example: 150 filtered characters are spoken in a single playText call, while 250
                // are split by getReadingText and played as a list starting from segment 0.
                if (result.length < 200) {
                    TtsManager.getInstance().playText(
                        0,
                        result,
                        null,
                        viewModel.mSpeedTts.value!!.toDouble()
                    )
                } else {
                    playPosition = 0
                    playList(CardConfig.getReadingText(text, fromType))
                }
            }
        }
    }

    /**
     * Logs the current card as studied each time playNextItem runs, before any advance.
     */
    private fun pushStudyLog() {
        mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let {
            viewModel.studyLogFromFollow(it["_key"] as String)
        }
    }

    /**
     * The reading segments come from the card's fields filtered by the adapter's page and field
     * configs; an empty result only shows a tip.
     */
    private fun toVoiceNew() {
        mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let {
            val readInfo = CardConfig.getReadInfoByConfig(
                it,
                mAdapter.singlePageConfig,
                mAdapter.fieldConfig
            )
            if (readInfo.isNullOrEmpty()) {
                getString(R.string.no_read_content_tip).showToast()
            } else {
                playList(readInfo)
            }
        }
    }

    /**
     * Index of the next segment in the list being read; tTSStop and clickToTTS reset it to 0.
     */
    internal var playPosition = 0
    /**
     * Kept so tTSStop can cancel the speech coroutine that is running.
     */
    private var playListJob: Job? = null

    /**
     * Refuses to start while the drawer is open, the child's recording is playing, recording is in
     * progress, or the fragment is hidden. It does not cancel an earlier job itself, so callers in
     * this class run tTSStop first.
     */
    internal fun playList(contentList: ArrayList<String>) {
        Log.e(TAG, "playList")
        val isDrawerClosed = viewModel.isDrawerClosed.value!!
        if (-1 == isDrawerClosed) {
            return
        }
        if (viewModel.isPlayingMyVoice.value!!) {
            return
        }
        if (viewModel.isRecording.value!!) {
            return
        }
        if (!this.isVisible) {
            return
        }
        playListJob = lifecycleScope.launch {
            playListSpeech(contentList)
        }
    }

    /**
     * Cancels the speech coroutine, releases the TTS engine and rewinds playPosition, leaving
     * nothing to resume from.
     */
    fun tTSStop() {
        playListJob?.cancel()
        playListJob = null
        TtsManager.getInstance().release()
        playPosition = 0
    }

    /**
     * Only modes other than followFrom 0 auto-advance. Example with 10 cards: at index 4 it
     * smooth-scrolls to 5, and the idle scroll handler then reads card 5.
     */
    internal fun playNextItem() {
        Log.e(TAG, "playNextItem")
        pushStudyLog()
        if (viewModel.followFrom.value != 0) {
            val isRealLast =
                (viewModel.currentPosition.value!! + 1) == mAdapter.itemCount
            Log.e(TAG, "isRealLast=${isRealLast}")
            Log.e(TAG, "playNextItem::mPlayMode=${viewModel.mPlayMode.value}")
            // Looping mode 1 wraps around at the end; mode 2 stops after the last card.
            if (viewModel.mPlayMode.value == 1 || !isRealLast) {
                // The instant jump does not go through the smooth-scroll path, so reading is
                // started here. currentPosition is set first so the idle handler, if it fires,
                // sees no change and does not read twice.
                if (isRealLast) {
                    binding.recyclerView.scrollToPosition(0)
                    viewModel.currentPosition.value = 0
                    tbBinding.tvTotal.text = "1/${viewModel.cardNum.value}"
                    textToVoice()
                } else {
                    binding.recyclerView.smoothScrollToPosition(viewModel.currentPosition.value!! + 1)
                }
            } else {
                Log.e(TAG, "非循环模式，且是最后一条数据")
            }
        }
    }

    /**
     * The flag is raised before playback so playList will not start speech over the child's
     * recording.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_play_my_voice -> {
                viewModel.isPlayingMyVoice.value = true
                tTSStop()
                playBabyAudio()
            }
            else -> {
            }
        }
    }

    /**
     * Only an http URL counts as a finished recording; anything else shows a reminder toast
     * instead of playing.
     */
    private fun playBabyAudio() {
        mAdapter.getCurrentCard(viewModel.currentPosition.value!!)?.let {
            if (it["babyAudio"].toString().isHttp()) {
                tTSStop()
                binding.andExoPlayerView.setSource(it["babyAudio"].toString())
            } else {
                "宝贝还没有完成录音哦！".showToast()
            }
        }
    }

    /**
     * Without the recording permissions this only requests them with code 1003.
     */
    private fun recording() {
        if (!EasyPermissions.hasPermissions(requireContext(), *permissionRecording)) {
            requestPermission(1003, *permissionRecording)
        } else {
            doRecording()
        }
    }

    /**
     * Records MP3 at 44100 Hz into the app's sound-recording folder, then attaches the listeners.
     */
    private fun initRecord() {
        recordManager.init(BaseApp.context!! as Application, true)
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3)
        recordManager.changeRecordConfig(recordManager.recordConfig.setSampleRate(44100))
        RecordManager.getInstance()
            .changeRecordConfig(recordManager.recordConfig.setEncodingConfig(9))
        recordManager.changeRecordDir(FileUtils.rootPath + FileUtils.SOUND_RECORDING)
        initRecordEvent()
    }

    /**
     * The state and sound-size listeners only log or ignore events; the result listener drives the
     * upload chain.
     */
    private fun initRecordEvent() {
        recordManager.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                Log.e(TAG, "onStateChange$state")
            }

            override fun onError(error: String) {
                Log.e(TAG, "onError $error")
            }
        })
        recordManager.setRecordSoundSizeListener(RecordSoundSizeListener { })

        recordManager.setRecordResultListener(object : RecordResultListener {
            override fun onResult(result: File) {
                Log.e(TAG, "result= ${result.absolutePath}")
                // Uses recordingCard captured at start, e.g. babyKey "b1" and card "c7" give
                // "b1c7.mp3". The same name is used for the file and the token request so the
                // upload key matches its token.
                var cardId =
                    viewModel.recordingCard.value!!.get("_key").toString()
                val suffix = cardId + ".mp3"
                val fileRenamed = FileUtils.renameFile(result, viewModel.babyKey.value + suffix)
                result.renameTo(fileRenamed)
                viewModel.fileUrl.value = fileRenamed.absolutePath
                Log.e("UploadQiniuManager", "file= ${fileRenamed.absolutePath}")
                viewModel.getQiNiuToken(viewModel.babyKey.value + suffix)
            }
        })
    }

    /**
     * Code 1001 is the TTS permission; single-text requests with isTtsAllItem false are not
     * replayed.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (1001 == requestCode) {
            tTSStop()
            if (viewModel.isTtsAllItem.value == true) {
                toVoiceNew()
            }
        }
    }

    /**
     * Re-attaches this fragment's record listeners on every resume so a recording result is
     * handled here.
     */
    override fun onResume() {
        super.onResume()
        initRecordEvent()
        Log.e(TAG, "onResume")
    }

    /**
     * Cancels the countdown and frees the TTS engine when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        timer.cancel()
        TtsManager.getInstance().release()
    }

    /**
     * Halts player, recorder and speech whenever the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopExoPlayerView()
        doRecordingStop()
        tTSStop()
        Log.e(TAG, "onStop")
    }

    /**
     * Posted to the main looper because LiveData.setValue must be called on the main thread.
     * setBabyAudio is only called once info.file is an http URL, and its result arrives through
     * uiAudioSetData.
     */
    override fun onSuccess(info: UploadBean) {
        Handler(Looper.getMainLooper()).post(Runnable {
            viewModel.fileUrl.value = info.file
            val fileUrl = viewModel.fileUrl.value
            if (fileUrl != null
                && fileUrl.isHttp()
            ) {
                viewModel.recordingCard.value?.let { card ->
                    viewModel.setBabyAudio(
                        card.get("_key").toString(),
                        viewModel.fileUrl.value!!
                    )
                    "宝贝音频保存成功".showToast()
                }
            }
        })
    }

    override fun onFail(info: UploadBean) {
        Handler(Looper.getMainLooper()).post(Runnable { })
    }

    /**
     * Ignores events with from 2 and events for other classes, then copies the class's order,
     * background, play mode and speed into the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshCardEvent) {
        if (event.from == 2) {
            return
        }
        if (event.cardDetailBean._key != viewModel.classDetailBean.value!!._key) {
            return
        }
        val classInfo = event.cardDetailBean
        viewModel.classDetailBean.value = classInfo

        //更新模式及进度
        viewModel.mCardOrder.value = classInfo.cardOrder
        viewModel.classKey.value = classInfo._key
        viewModel.mBgContent.setValue(classInfo.bgContent!!)
        viewModel.mBgType.setValue(classInfo.bgType)
        viewModel.mPlayMode.setValue(classInfo.playMode)
        viewModel.mSpeedTts.setValue(classInfo.speed)
    }

    /**
     * recordManager.stop() ends the capture whose file reaches onResult. Clearing isRecording and
     * isLongClickRecording lets playList run again and keeps a second finger-up from stopping
     * twice.
     */
    internal fun doRecordingStop() {
        if (timer != null) {
            timer.cancel()
        }
        if (timerAnimatorSet != null) {
            timerAnimatorSet!!.cancel()
        }
        binding.tvTimer?.gone()
        viewModel.isLongClickRecording.value = false
        recordManager.stop()
        binding.ivRecording.setImageResource(R.mipmap.ic_follow_recording_selected)
        binding.ivRipple?.invisible()
        viewModel.isRecording.value = false
    }

    /**
     * Built on first use; getCount formats its remaining time as whole seconds for the timer
     * label.
     */
    private val timer: CountDownTimer by lazy {
        TimerFactory(this)()
    }
    /**
     * Created in initView and cancelled in doRecordingStop; nothing in this class starts it.
     */
    internal var timerAnimatorSet: AnimatorSet? = null

    /**
     * Does nothing unless a current card could be captured. Speech is stopped before the recorder
     * starts so TTS audio does not play over the recording.
     */
    private fun doRecording() {
        if (getRecordingCardData()) {
            viewModel.isLongClickRecording.value = true
            viewModel.isRecording.value = true
            tTSStop()
            timer.start()
            recordManager.start()
            binding.ivRecording.setImageResource(R.mipmap.ic_follow_recording_selected)
            binding.ivRipple?.visible()
        }
    }

    /**
     * Pulses tvTimer by scaling it 1 to 1.5 to 1 and fading it 0 to 1 to 0, with all three
     * animators played together as one set.
     */
    private fun initAnimator(): AnimatorSet {
        val scaleY = ObjectAnimator.ofFloat(binding.tvTimer, "scaleY", 1f, 1.5f, 1f)
        scaleY.repeatCount = 1000
        scaleY.repeatMode = ObjectAnimator.INFINITE
        val scaleX = ObjectAnimator.ofFloat(binding.tvTimer, "scaleX", 1f, 1.5f, 1f)
        scaleX.repeatCount = 1000
        scaleX.repeatMode = ObjectAnimator.INFINITE
        val alphaY = ObjectAnimator.ofFloat(binding.tvTimer, "alpha", 0f, 1f, 0f)
        alphaY.repeatCount = 1000
        alphaY.repeatMode = ObjectAnimator.INFINITE

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, alphaY)
        return animatorSet
    }

    /**
     * Integer division truncates, e.g. 59500 ms gives "59" and 999 ms gives "0".
     */
    fun getCount(millisUntilFinished: Long): String {
        return (millisUntilFinished / 1000).toString()
    }
}
