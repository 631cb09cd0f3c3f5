/*
 * Hosts the home screen for the currently selected baby: a header with avatar, fans, score and
 * study time, a class list, a tag-filter drawer on the right and a babies drawer on the left.
 * MainViewModel loads the baby info, the class list and the parent lock key, and the observers in
 * startObserve push those results into the views. Tag choices from SelectTagViewModel and baby
 * switches both trigger class-list reloads. Child mode hides shopping and the left drawer and can
 * only be left through the parent password when a lock key exists. EventBus events, push intents
 * and QR scans from the camera or a gallery picture also feed the view model.
 */
package com.misaren.lightning.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.king.zxing.CameraScan
import com.king.zxing.util.CodeUtils
import com.king.zxing.util.LogUtils
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushUtils
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseActivity
import com.misaren.base.base.BaseViewModel
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.base.extensions.loadUrl
import com.misaren.base.extensions.playMusic
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.statusBarHeight
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.event.CollectBagEvent
import com.misaren.lightning.data.event.CommitStudyTimeEvent
import com.misaren.lightning.data.event.CreateBabyEvent
import com.misaren.lightning.data.event.DeleteBabyEvent
import com.misaren.lightning.data.event.NotifyReceivedEvent
import com.misaren.lightning.data.event.ScanBabyEvent
import com.misaren.lightning.data.event.ScanLocalPicEvent
import com.misaren.lightning.data.event.UpdateBabyInfoEvent
import com.misaren.lightning.databinding.ActivityMainBinding
import com.misaren.lightning.databinding.ToolbarMainBabyBinding
import com.misaren.lightning.ui.baby.create.CreateBabyActivity
import com.misaren.lightning.ui.collect.CollectListActivity
import com.misaren.lightning.ui.dialog.ParentPwdDialog
import com.misaren.lightning.ui.dialog.SelectBabyDialog
import com.misaren.lightning.ui.history.HistoryActivity
import com.misaren.lightning.ui.lately.LatelyListActivity
import com.misaren.lightning.ui.role.BabyInfoActivity
import com.misaren.lightning.ui.role.FansActivity
import com.misaren.lightning.ui.scan.EasyCaptureActivity
import com.misaren.lightning.ui.subscribe.SelectTagViewModel
import com.misaren.lightning.ui.subscribe.SubscribeActivity
import com.misaren.lightning.util.PlayloadDelegate
import com.misaren.lightning.util.UriUtils
import com.misaren.lightning.view.navigation.NavBabiesView
import com.misaren.lightning.view.navigation.NavSelectTagView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener,
    ParentPwdDialog.ParentPwdInputListener {
    private val viewModel: MainViewModel by viewModels()
    private lateinit var tbBinding: ToolbarMainBabyBinding
    private var selectBabyDialog: SelectBabyDialog? = null

    /**
     * The new intent replaces the stored one so that later reads of intent see it, then its push
     * payload is handled just as on first launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        dealPushResponse(intent)
    }

    /**
     * Logs what MobPushUtils parses from the intent and passes the extras to a fresh
     * PlayloadDelegate, which does the work; a null intent is ignored.
     */
    private fun dealPushResponse(intent: Intent?) {
        intent?.apply {
            println("parseMainPluginPushIntent:${MobPushUtils.parseMainPluginPushIntent(intent)}")
            val handler = PlayloadDelegate()
            handler.playload(this@MainActivity, intent.extras)
        }
    }

    override fun initIntent() {
        super.initIntent()
        // Flags the shared tag view model as serving the baby home page before any observer reads
        // it.
        viewModelTag.isBabyHomePage = true
        dealPushResponse(intent)
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.apply {
            // The custom toolbar is inflated from a view stub and bound here, so tbBinding exists
            // only after this call; changShowModel relies on it.
            tbBinding = DataBindingUtil.bind<ToolbarMainBabyBinding>(initViewStub(R.layout.toolbar_main_baby)) as ToolbarMainBabyBinding
            tbBinding.ivLogo.setOnClickListener(this@MainActivity)
            tbBinding.tvAppName.setOnClickListener(this@MainActivity)
            tbBinding.tvFunBaby.setOnClickListener(this@MainActivity)
            tbBinding.tvFunShopping.setOnClickListener(this@MainActivity)
        }
    }

    override fun initListener() {
        super.initListener()
        EventBus.getDefault().register(this)
        // Pull-to-refresh starts disabled and is turned on only while the app bar offset is zero
        // or more, that is, fully expanded, so a downward drag on a collapsed header scrolls
        // instead of refreshing.
        binding.swipeLayout.isEnabled = false
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeLayout.isEnabled = verticalOffset >= 0
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.getMyBabyClass()
        }
        with(binding.layoutContent) {
            ivFilter.setOnClickListener(this@MainActivity)
            tvCollect.setOnClickListener(this@MainActivity)
            tvLately.setOnClickListener(this@MainActivity)
            tvTrend.setOnClickListener(this@MainActivity)
        }
        binding.tvFans.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.btnChangeMode.setOnClickListener(this)
    }

    override fun initView() {
        (binding.layoutContent.tvCollect.layoutParams as ConstraintLayout.LayoutParams).also {
            it.setMargins(0, statusBarHeight().toInt(), 0, 0)
        }
        // Expects the layout to hold a ClassListFragment tagged "class_list"; the cast throws if
        // it is absent.
        fragment = supportFragmentManager.findFragmentByTag("class_list") as ClassListFragment
        binding.navEnd.also {
            // Each drawer is 80% of the screen width, e.g. 864 px on a 1080 px screen; the lazy
            // nav views are built on first use here.
            it.layoutParams.width = (0.8 * screenWidth()).toInt()
            binding.navEnd.addView(navViewRight)
        }
        // Locked closed, the drawers open only through openDrawer, which calls DrawerLayout
        // directly.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)//禁止滑动打开
        //设置遮罩层颜色
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.navStart.also {
            it.layoutParams.width = (0.8 * screenWidth()).toInt()
            binding.navStart.addView(navViewLeft)
        }

    }

    override fun initData() {
        // Together with onResume this requests the baby info twice on first start.
        viewModel.getHomeBabyInfo()
    }

    override fun startObserve() {
        super.startObserve()
        // Keeps the latest lock key on the view model; showParentPwdDialog reads it when it first
        // creates the dialog.
        viewModel.uiLockData.observe(this) { it.showSuccess?.let { str -> viewModel.lockKey = str } }
        viewModel.uiCurrentBaby.observe(this) { state: BaseViewModel.UiState<BabyBean> ->
            state.isLoading()
            state.isSuccess()?.let {
                refreshBabyInfo()
            }
            state.isError()?.let {
                it.showToast()
            }
        }
        // The class-list state drives the progress HUD. A success also overwrites the header
        // scores and times with the list's totals and tries to report the push registration id.
        viewModel.uiListData.observe(this) { model: MainViewModel.ClassesUiModel ->
            if (model.showLoading) {
                showProgressHub()
            }
            if (model.showSuccess != null) {
                closeProgressHub()
                Log.e(TAG, "uiListData---showSuccess")
                refreshScoreAndTime()
                setMobPushId()
            }
            if (model.showError != null) {
                closeProgressHub()
            }
        }
        // A null tag resets the filter icon without reloading, since changedBabyKey clears the tag
        // and reloads by itself. A non-null tag reloads the classes for its key, showing the plain
        // icon only for the fixed all-categories label.
        viewModelTag.tagBeanData.observe(this, {
            if (it == null) {
                binding.layoutContent.ivFilter.setImageResource(R.mipmap.ic_main_filter)
            } else {
                if ("全部分类" == it.name) {
                    binding.layoutContent.ivFilter.setImageResource(R.mipmap.ic_main_filter)
                } else {
                    binding.layoutContent.ivFilter.setImageResource(R.mipmap.ic_main_filter_yes)
                }
                viewModel.getMyBabyClass(it._key)
            }
        })
        // On a baby switch the tag filter is cleared first, so the class list that follows is not
        // filtered by the previous baby's tag.
        viewModel.changedBabyKey.observe(this) {
            if (it.isNotNullNorEmpty()) {
                viewModelTag.tagBeanData.value = null
                viewModel.getHomeBabyInfo()
                viewModel.getMyBabyClass()
            }
        }
        // After caring for a baby through an invite scan, the select-baby dialog is shown or, if
        // already open, left to refresh itself.
        viewModel.uiCareBabyData.observe(this, {
            val state = it.showSuccess
            if (state != null) {
                "关注宝贝成功".showToast()
                showChangeBabyDialog()
            }
            val error = it.showError
            if (error != null) {
                error.showToast()
            }
        })
    }

    /**
     * Request code 1002 is the camera permission asked for by toScan; 1001 is the storage
     * permission asked for by onSelectLocal. Each resumes the action that was waiting for it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (1002 == requestCode) {
            toEasyCaptureActivity()
        } else if (1001 == requestCode) {
            startPhotoCode()
        }
    }

    private fun startPhotoCode() {
        // Opens the gallery picker; its result comes back to onActivityResult as request code 104.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 104)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 102 is the EasyCaptureActivity scan and 104 the gallery pick. Cancelled results and
        // empty data are dropped.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            Log.e("dealScanResult", "onActivityResult2")
            val result = CameraScan.parseScanResult(data)
            if (result != null) {
                dealScanResult(result)
            }
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                parsePhoto(data)
            }
        }
    }

    /**
     * Turns the picked image into a file path and decodes it on a new thread, so dealScanResult
     * runs off the main thread on this path.
     */
    private fun parsePhoto(data: Intent) {
        val path = UriUtils.getImagePath(this, data)
        LogUtils.d("path:$path")
        if (TextUtils.isEmpty(path)) {
            return
        }
        asyncThread {
            val result = CodeUtils.parseCode(path)
            if (result != null) {
                dealScanResult(result)
            }
        }
    }

    private fun asyncThread(runnable: Runnable) {
        Thread(runnable).start()
    }

    /**
     * Only http strings naming the invite host and containing "invite" are treated as invites and
     * sent to careBaby with the extracted code. Any other text is just shown as a toast through
     * viewModel.launchOnUI, since this method can be reached from the worker thread started by
     * parsePhoto.
     */
    private fun dealScanResult(scanResult: String?) {
        if (scanResult.isNullOrEmpty()) {
            Log.e("dealScanResult", "扫描结果为空")
            return
        }
        Log.e("dealScanResult", "scanResult=$scanResult")
        if (scanResult.startsWith("http")
            && scanResult.contains("www.invite.example")
            && scanResult.contains("invite")
        ) {
            val para = getParaFromUrl(scanResult)
            if (para != null) viewModel.careBaby(codeString = getParaFromUrl(scanResult))
        } else {
            viewModel.launchOnUI {
                scanResult.showToast()
            }
        }
    }

    private fun getParaFromUrl(url: String): String {
        val uri = Uri.parse(url)
        val para = uri.getQueryParameter("invite") ?: ""
        val invite = para.replace("\\u003d", "")
        return invite.trim()
    }

    /**
     * Does nothing once is_pushed_mobid is true. With a cached registration id it reports the id.
     * Without one it only fetches and caches the id, so the report happens on a later successful
     * class load.
     */
    private fun setMobPushId() {
        if (Hawk.get("is_pushed_mobid", false) == false) {
            val regId = Hawk.get<String>("registration_id")
            if (regId.isNotNullNorEmpty()) {
                viewModel.setMobPushId(regId)
            } else {
                MobPush.getRegistrationId { id ->
                    if (id.isNotNullNorEmpty()) {
                        Hawk.put("registration_id", id)
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the last successful baby state. todayTime and totalTime must be
     * non-null or the !! throws.
     */
    private fun refreshBabyInfo() {
        viewModel.uiCurrentBaby.value?.isSuccess()?.let {
            binding.ivAvatar.loadCircleAvatar(it.avatar, it.gender)
            binding.tvName.text = it.name
            binding.tvFans.text = getString(R.string.home_fans, it.carerNum)
            binding.tvScoreToday.text = getString(R.string.home_today, it.todayScore.toString())
            binding.tvScoreTotal.text = it.totalScore.toString()
            binding.tvTimeToday.text =
                getString(R.string.home_today, CardConfig.getDurationDisplay(it.todayTime!!))
            binding.tvTimeTotal.text = CardConfig.getDurationDisplay(it.totalTime!!)
            //  头像------背景--底部图片
            if (it.avatar.isNotNullNorEmpty()) {
                if (it.bgUrl.isNullOrEmpty()) {
                    binding.blurView.visible()
                } else {
                    binding.blurView.gone()
                }
            } else {
                binding.blurView.gone()
            }
            // The cover is hidden first and shown again only when a background URL is loaded;
            // otherwise the avatar, when present, is used as the background.
            binding.ivBg.invalidate()
            binding.ivCover.gone()
            if (it.bgUrl.isNotNullNorEmpty()) {
                binding.ivBg.loadUrl(it.bgUrl)
                binding.ivCover.visible()
            } else if (it.avatar.isNotNullNorEmpty()) {
                binding.ivBg.loadUrl(it.avatar)
            }
            binding.layoutContent.ivFilter.visible()
            changShowModel()
        }

    }

    /**
     * If the shown baby is the cached main baby, shopping is visible, the mode button is hidden
     * and child mode is ignored. For any other baby the button text and shopping visibility follow
     * isChildModel, which must hold a value, and the enter sound plays each time this runs in
     * child mode.
     */
    private fun changShowModel() {
        val baby = viewModel.uiCurrentBaby.value?.isSuccess()
        tbBinding.tvFunShopping.gone()
        binding.btnChangeMode.visible()
        val b = CacheUtil.mainBaby()
        if (b?.babyKey == baby?.babyKey) {
            tbBinding.tvFunShopping.visible()
            binding.btnChangeMode.gone()
            return
        }
        if (viewModel.isChildModel.value!!) {
            playMusic("enter_baby_mode.mp3")
            binding.btnChangeMode.text = getString(R.string.exit_baby_model)
            tbBinding.tvFunShopping.gone()
        } else {
            binding.btnChangeMode.text = getString(R.string.enter_baby_model)
            tbBinding.tvFunShopping.visible()
        }
    }

    private fun refreshScoreAndTime() {
        viewModel.uiListData.value?.showSuccess?.let {
            binding.tvScoreToday.text = getString(R.string.home_today, it.todayScore.toString())
            binding.tvScoreTotal.text = it.totalScore.toString()
            binding.tvTimeToday.text =
                getString(R.string.home_today, CardConfig.getDurationDisplay(it.todayTime!!))
            binding.tvTimeTotal.text = CardConfig.getDurationDisplay(it.totalTime!!)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_fun_baby -> showChangeBabyDialog()
            R.id.tv_fans -> startActivity(Intent(this, FansActivity::class.java))
            R.id.iv_avatar -> startActivity(Intent(this, BabyInfoActivity::class.java))
            R.id.iv_filter -> openDrawer(Gravity.RIGHT)
            R.id.tv_collect -> startActivity(Intent(this, CollectListActivity::class.java))
            R.id.tv_lately -> startActivity(Intent(this, LatelyListActivity::class.java))
            R.id.tv_trend -> startActivity(Intent(this, HistoryActivity::class.java))
            R.id.iv_logo -> openLeftDrawer()
            R.id.tv_app_name -> openLeftDrawer()
            R.id.tv_fun_shopping -> toSubscribeActivity()
            R.id.btn_change_mode -> changeModel()
        }
    }

    /**
     * The main baby's drawer always opens; for another baby it stays shut while child mode is on.
     */
    private fun openLeftDrawer() {
        val baby = viewModel.uiCurrentBaby.value?.isSuccess()
        val b = CacheUtil.mainBaby()
        if (b?.babyKey == baby?.babyKey) {
            openDrawer(Gravity.LEFT)
            return
        }
        if (viewModel.isChildModel.value!!) return
        openDrawer(Gravity.LEFT)
    }

    /**
     * Does nothing until a baby has loaded. Outside child mode it enters child mode at once. In
     * child mode with no lock key it leaves directly; with a lock key it asks for the parent
     * password, and enter() completes the exit.
     */
    private fun changeModel() {
        if (viewModel.uiCurrentBaby.value?.isSuccess() == null) return
        val isBack = viewModel.isChildModel.value!!
        if (!isBack) {
            playMusic("enter_baby_mode.mp3")
            viewModel.isChildModel.value = true
            changShowModel()
            return
        }
        if (viewModel.isChildModel.value!!) {
            if (viewModel.uiLockData.value?.showSuccess.isNullOrEmpty()) {
                viewModel.isChildModel.value = false
                changShowModel()
                return
            }
        }
        showParentPwdDialog()
    }

    private var parentPwdDialog: ParentPwdDialog? = null
    /**
     * The dialog is created once and reused, so it keeps the lock key that was current at its
     * first creation.
     */
    fun showParentPwdDialog() {
        if (parentPwdDialog == null) {
            parentPwdDialog = ParentPwdDialog.instance(viewModel.lockKey)
            parentPwdDialog?.listener = this
        }
        parentPwdDialog?.isChangeBaby = false
        parentPwdDialog?.show(supportFragmentManager, "ParentPwdDialog")
    }

    /**
     * Called by the password dialog on a correct entry; it clears and closes the dialog, then
     * leaves child mode.
     */
    override fun enter(value: String) {
        if (parentPwdDialog != null) {
            parentPwdDialog?.clear()
            parentPwdDialog?.dismiss()
            viewModel.isChildModel.value = false
            changShowModel()
        }
    }

    /**
     * The dialog instance is cached and reused; the isAdded check keeps it from being shown a
     * second time.
     */
    private fun showChangeBabyDialog() {
        if (selectBabyDialog == null) {
            selectBabyDialog = SelectBabyDialog.instance()
        }
        // Still open when the scan it started succeeds: it refreshes its own list then.
        if (selectBabyDialog?.isAdded == true) return
        selectBabyDialog?.show(supportFragmentManager, "SelectBabyDialog")
    }

    private fun toSubscribeActivity() {
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    /**
     * Stops the refresh spinner if it is running; called from outside this class once a reload
     * finishes.
     */
    fun finishRefresh() {
        if (binding.swipeLayout.isRefreshing) {
            binding.swipeLayout.isRefreshing = false
        }
    }

    /**
     * isShown guards each close, so closing a drawer that is not on screen is skipped.
     */
    fun closeDrawer(isLeft: Boolean) {
        if (!isLeft && binding.navEnd.isShown) {
            binding.drawerLayout.closeDrawer(binding.navEnd)
        }
        if (isLeft && binding.navStart.isShown) {
            binding.drawerLayout.closeDrawer(binding.navStart)
        }
    }

    /**
     * Opens the drawer at the given Gravity side only if it is not open yet.
     */
    fun openDrawer(direction: Int) {
        if (!binding.drawerLayout.isDrawerOpen(direction)) {
            binding.drawerLayout.openDrawer(direction)
        }
    }

    private val permissionTakePhone = arrayOf(Manifest.permission.CAMERA)
    private val permissionSelectLocalPic = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Opens the gallery at once if both storage permissions are held; otherwise the grant arrives
     * through onPermissionsGranted with code 1001.
     */
    fun onSelectLocal() {
        if (!EasyPermissions.hasPermissions(this, *permissionSelectLocalPic)) {
            requestPermission(1001, *permissionSelectLocalPic)
        } else {
            startPhotoCode()
        }
    }

    /**
     * Only a change for the baby on screen reloads the classes and the tag drawer's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollectBagEvent) {
        val bag = viewModel.uiCurrentBaby.value?.isSuccess()?.babyKey
        if (bag == event.babyKey) {
            viewModel.getMyBabyClass()
            navViewRight.updateData()
        }
    }

    /**
     * Only updates for the baby on screen are applied; others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateBabyInfoEvent) {
        val bag = viewModel.uiCurrentBaby.value?.isSuccess()?.babyKey
        if (bag == event.baby.babyKey) {
            viewModel.changeBaby(event.baby)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScanBabyEvent) {
        Log.e("Scan", "onEvent::Main")
        toScan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScanLocalPicEvent) {
        onSelectLocal()
    }

    /**
     * Only delete events of type 0 or 2 refresh the babies dialog, and only if it has ever been
     * created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteBabyEvent) {
        if (event.type == 2 || event.type == 0) {
            selectBabyDialog?.updateBabiesFromNet()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CreateBabyEvent) {
        selectBabyDialog?.updateBabiesFromNet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotifyReceivedEvent) {
        selectBabyDialog?.updateBabiesFromNet()
    }

    /**
     * Forwards study time reported elsewhere to the view model using the event's keys and time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommitStudyTimeEvent) {
        viewModel.commitStudyTime(event.babyKey, event.classKey, event.unitKey, event.time)
    }

    private var mExitTime: Long = 0
    /**
     * Back needs two presses within 2000 ms to finish. For example, a press at 10000 ms stores the
     * time and shows a toast; a press at 11500 ms finishes; a press at 12500 ms instead stores the
     * new time and toasts again. Back is always consumed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                finish()
            } else {
                mExitTime = System.currentTimeMillis()
                getString(R.string.press_again_exit).showToast()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reloads the baby info and lock key each time the screen returns, so edits made in other
     * screens show up.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getHomeBabyInfo()
        viewModel.getMyLockKey()
    }

    fun toCreateBaby() {
        Log.e("Scan", "toCreateBaby")
        startActivity(Intent(this, CreateBabyActivity::class.java))
    }

    /**
     * Scans at once if the camera permission is held; otherwise the grant arrives through
     * onPermissionsGranted with code 1002.
     */
    fun toScan() {
        Log.e("Scan", "toScan")
        if (!EasyPermissions.hasPermissions(this, *permissionTakePhone)) {
            requestPermission(1002, *permissionTakePhone)
        } else {
            toEasyCaptureActivity()
        }
    }

    /**
     * The scan result returns to onActivityResult as request code 102.
     */
    fun toEasyCaptureActivity() {
        Log.e("Scan", "toEasyCaptureActivity")
        startActivityForResult(Intent(this, EasyCaptureActivity::class.java), 102)
    }

    /**
     * Shared tag-selection state; its tagBeanData drives the filter icon and the class reloads.
     */
    private val viewModelTag by viewModels<SelectTagViewModel>()

    lateinit var fragment: ClassListFragment
    /**
     * Built lazily with the drawer layout and this activity, and first created when initView adds
     * it to the end drawer.
     */
    private val navViewRight: NavSelectTagView by lazy {
        NavSelectTagView(binding.drawerLayout, this)
    }

    private val navViewLeft: NavBabiesView by lazy {
        NavBabiesView(binding.drawerLayout, this)
    }

    override fun layoutId() = R.layout.activity_main
}
