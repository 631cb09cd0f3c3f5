/*
 * Hosts a follow-read study screen. It reads the unit, class detail, baby key, origin and position
 * from the intent, seeds the shared CardListViewModel, and attaches StudyFollowFragment next to a
 * right-hand navigation drawer. Observers on the view model open and close the drawer and set the
 * background and card tint. Every touch first goes through a GestureDetector whose callbacks call
 * effectiveTime. A study timer started in initListener is cancelled in onDestroy, which posts a
 * CommitStudyTimeEvent when the time counted as effective.
 */
package com.misaren.lightning.ui.follow

import android.graphics.Color
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.loadThemeUrl
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.setBgColor
import com.misaren.base.utils.DateTimeUtils
import com.misaren.lightning.R
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.UnitArr
import com.misaren.lightning.data.event.CommitStudyTimeEvent
import com.misaren.lightning.databinding.ActivityFollowStudyBinding
import com.misaren.lightning.ui.content.CardListViewModel
import com.misaren.lightning.view.navigation.NavCardView
import org.greenrobot.eventbus.EventBus

class FollowReadActivity :
    BaseActivity<ActivityFollowStudyBinding>(),
    GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {

    private val viewModel: CardListViewModel by viewModels()
    /**
     * The cast is not nullable, so a missing "unit" extra throws on first access, which happens in
     * initView.
     */
    private val unit: UnitArr by lazy {
        intent?.getSerializableExtra("unit") as UnitArr
    }
    private val babyKey: String by lazy {
        intent?.getStringExtra("baby_key") ?: ""
    }

    private val classDetailBean: ClassDetailBean by lazy {
        intent?.getSerializableExtra("data") as ClassDetailBean
    }

    /**
     * Defaults to 0 when the extra is absent; it is only null if the intent itself is null.
     */
    private val followFrom:Int? by lazy {
        intent?.getIntExtra("from",0)
    }

    private val position: Int? by lazy {
        intent?.getIntExtra("position",0)
    }

    private val navView: NavCardView by lazy {
        NavCardView(binding.drawerLayout, this)
    }

    /**
     * Created together with the activity. initView puts it in the container, and the drawer
     * observer stops its player.
     */
    private val fragment = StudyFollowFragment.newInstance()

    override fun initIntent() {
        super.initIntent()
        // dispatchTouchEvent uses this detector, and since it is lateinit, it must be assigned
        // before the first touch arrives.
        mDetector = GestureDetector(this, this)
    }

    override fun initData() {
        // Baseline for the study time that onDestroy reports.
        viewModel.lastCommitTime.value = DateTimeUtils.currentTimeMillis()
    }

    override fun initView() {
        // The view model is seeded only while isStartFirst is true; the `!!` requires that flag to
        // already hold a value.
        if (viewModel.isStartFirst.value!!) {
            viewModel.babyKey.value = babyKey
            viewModel.unitKey.value = unit.unitKey
            viewModel.cardNum.value = unit.cardNum
            viewModel.mCardOrder.value = classDetailBean.cardOrder
            viewModel.classDetailBean.value = classDetailBean
            viewModel.classKey.value = classDetailBean._key
            // bgContent must be non-null here; the mBgContent observer also calls contains on it.
            viewModel.mBgContent.value = classDetailBean.bgContent!!
            viewModel.mBgType.value = classDetailBean.bgType
            viewModel.mPlayMode.value = classDetailBean.playMode
            viewModel.mSpeedTts.value = classDetailBean.speed

            viewModel.currentPosition.value = position
            viewModel.setUiType(2)
            viewModel.followFrom.value = followFrom

            // mFlashPlayCardColor and mFlashPlayCardOpacity are set twice in this block, so they
            // keep the later cardColorP and cardOpacityP values.
            viewModel.mFlashPlayCardColor.value=classDetailBean.cardColor
            viewModel.mFlashPlayCardOpacity.value=classDetailBean.cardOpacity
            viewModel.mFollowCardColor.value=classDetailBean.cardColorF
            viewModel.mFollowCardOpacity.value=classDetailBean.cardOpacityF
            viewModel.mFlashPlayCardColor.value=classDetailBean.cardColorP
            viewModel.mFlashPlayCardOpacity.value=classDetailBean.cardOpacityP
        }

        // The drawer takes 80% of the screen width, so a 1080 px screen gives 864 px.
        binding.navEnd.layoutParams.width = (screenWidth() * 0.8).toInt()
        binding.navEnd.addView(navView)
        // With the drawer locked closed, it cannot be opened by swiping; only openDrawer in the
        // navigationItemPos observer opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)

        // commitNow attaches the fragment synchronously, so it is in place before anything calls
        // into it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitNow()
    }


    override fun startObserve() {
        super.startObserve()
        viewModel.run {
            // A value of -1 closes the drawer if it is open. Any other value, including null,
            // selects that nav item and opens the drawer if it is closed. Position 0 also stops
            // the fragment's player, but only when this call opens the drawer.
            navigationItemPos.observe(this@FollowReadActivity) { pos ->
                if (pos == null || pos != -1) {

                    navView.setCurrentItem(pos)
                    if (!binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        binding.drawerLayout.openDrawer(Gravity.RIGHT)
                        if (pos == 0) {

                            fragment.stopExoPlayerView()
                        }
                    }
                } else if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout.closeDrawer(binding.navEnd)
                }
            }
            mBgContent.observe(this@FollowReadActivity){s->
                if (s.contains("#")) {
                    binding.ivBg.setBgColor(s)
                } else {
                    binding.ivBg.loadThemeUrl(s)
                    binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
                }

            }
            // The emitted value is ignored; the observer reads the follow card colour and opacity,
            // and both must be non-null. The opacity becomes the view's alpha, so 0.5 gives a
            // half-transparent tint.
            uiFollowItemBg.observe(this@FollowReadActivity){
                val s = viewModel.mFollowCardColor.value!!
                val float = viewModel.mFollowCardOpacity.value!!
                binding.ivAlpha.alpha = float.toFloat();
                binding.ivAlpha.setBgColor(s)
            }

        }

    }



    override fun initListener() {
        super.initListener()
        // This timer runs for the life of the activity and is cancelled in onDestroy.
        viewModel.getTimerStudyTime().start()
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // isDrawerClosed uses -1 for open and 1 for closed.
                viewModel.isDrawerClosed.value=-1
            }

            override fun onDrawerClosed(drawerView: View) {
                viewModel.isDrawerClosed.value=1
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

    }


    override fun layoutId(): Int {
        return R.layout.activity_follow_study
    }


    lateinit var mDetector: GestureDetector

    /**
     * Each gesture callback calls effectiveTime, so any press, scroll, fling or tap counts as
     * activity. Every callback returns false, so none of them claims the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        Log.e(
            "CardListNewActivity",
            "onDown"
        )
        viewModel.effectiveTime()
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        Log.e(
            "CardListNewActivity",
            "onShowPress"
        )
        viewModel.effectiveTime()
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Log.e(
            "CardListNewActivity",
            "onSingleTapUp"
        )
        viewModel.effectiveTime()
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        Log.e(
            "CardListNewActivity",
            "onScroll"
        )
        viewModel.effectiveTime()
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        Log.e(
            "CardListNewActivity",
            "onLongPress"
        )
        viewModel.effectiveTime()

    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Log.e(
            "CardListNewActivity",
            "onFling"
        )
        viewModel.effectiveTime()
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        Log.e(
            "CardListNewActivity",
            "onSingleTapConfirmed"
        )
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        Log.e(
            "CardListNewActivity",
            "onDoubleTap"
        )
        viewModel.effectiveTime()
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        Log.e(
            "CardListNewActivity",
            "onDoubleTapEvent"
        )
        viewModel.effectiveTime()
        return false
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A gesture consumed by the detector is cancelled for the views below
        val consume = mDetector.onTouchEvent(ev)
        if (consume) ev?.apply {
            action = MotionEvent.ACTION_CANCEL
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onDestroy() {
        super.onDestroy()

        // The timer is cancelled before the time is committed.
        viewModel.getTimerStudyTime().cancel()

        // The commit is posted only when isEffectiveTime is true. The babyKey, classKey, unitKey
        // and lastCommitTime values must be non-null at this point, and CardConfig.getStudyTime
        // turns the span from lastCommitTime to now into the reported time.
        if (viewModel.isEffectiveTime.value ==true) {
            val now: Long = DateTimeUtils.currentTimeMillis()

            EventBus.getDefault().post(
                CommitStudyTimeEvent(
                    viewModel.babyKey.value!!,
                    viewModel.classKey.value!!,
                    viewModel.unitKey.value!!,
                    CardConfig.getStudyTime(
                        viewModel
                            .lastCommitTime.value!!,
                        now
                    )
                )
            )
        }
    }

}
