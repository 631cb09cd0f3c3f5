/*
 * Shows one baby's home page: a list of course bags, the baby's statistics, and a toolbar that
 * switches a child mode which can be guarded by a parent password. MainViewModel LiveData for the
 * class list, lock key, baby statistics and push registration is observed in startObserve and
 * pushed into the views. A tag picked in the end drawer arrives through SelectTagViewModel and
 * triggers a filtered class reload. EventBus events from other screens reload the list, refresh
 * the baby, or finish the screen. Child-mode changes go through changeShowModel, directly or via
 * ParentPwdDialog and its enter callback, and changShowModel then redraws the toolbar from the
 * isChildModel flag.
 */
package com.misaren.lightning.ui.main

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.playMusic
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.view.recyclerview.pageview.BaseLoadListener
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.data.bean.CareUser
import com.misaren.lightning.data.bean.CourseBean
import com.misaren.lightning.data.event.CollectBagEvent
import com.misaren.lightning.data.event.DeleteBabyEvent
import com.misaren.lightning.data.event.UpdateBabyInfoEvent
import com.misaren.lightning.databinding.ActivityBabyHomepageBinding
import com.misaren.lightning.databinding.ToolbarMainNewBinding
import com.misaren.lightning.ui.baby.MyBabiesActivity
import com.misaren.lightning.ui.bag.CardBagActivity
import com.misaren.lightning.ui.collect.CollectListActivity
import com.misaren.lightning.ui.dialog.ParentPwdDialog
import com.misaren.lightning.ui.history.HistoryActivity
import com.misaren.lightning.ui.invite.InviteActivity
import com.misaren.lightning.ui.item.CourseItem
import com.misaren.lightning.ui.lately.LatelyListActivity
import com.misaren.lightning.ui.role.BabyInfoActivity
import com.misaren.lightning.ui.subscribe.SelectTagViewModel
import com.misaren.lightning.ui.subscribe.SubscribeActivity
import com.misaren.lightning.view.navigation.NavSelectTagView
import eu.davidea.flexibleadapter.FlexibleAdapter
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class BabyHomePageActivity : BaseActivity<ActivityBabyHomepageBinding>(), View.OnClickListener,
    BaseLoadListener,
    ParentPwdDialog.ParentPwdInputListener {

    /**
     * Created on the first password prompt and then reused, so it is built with whatever
     * viewModel.lockKey held at that moment.
     */
    private var parentPwdDialog: ParentPwdDialog? = null

    /**
     * Bound in initToolbar only when the base toolbar exists; changShowModel reads it, so calling
     * that before binding throws UninitializedPropertyAccessException.
     */
    private lateinit var tbBinding: ToolbarMainNewBinding

    private val viewModel: MainViewModel by viewModels()

    /**
     * Scoped to this activity by viewModels(); its tagBeanData drives both the filter button title
     * and the filtered class reload.
     */
    private val viewModelTag: SelectTagViewModel by viewModels()
    /**
     * Lazy so the drawer content is built only after binding is available; first touched in
     * initView when it is added to navEnd.
     */
    private val navView: NavSelectTagView by lazy {
        NavSelectTagView(
            binding.drawerLayout, this
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_baby_homepage
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.let {
            // Inflates the toolbar layout into the base toolbar's view stub and binds it, with a
            // cast to a non-null binding type.
            tbBinding = DataBindingUtil.bind<ToolbarMainNewBinding>(it.initViewStub(R.layout.toolbar_main_new)) as ToolbarMainNewBinding
            tbBinding.ivChangeBaby.setOnClickListener(this)
            tbBinding.ivSubscribe.setOnClickListener(this)
            tbBinding.ivHistory.setOnClickListener(this)
            tbBinding.btnChildFun.setOnClickListener(this)
        }
    }

    override fun initIntent() {
        super.initIntent()
        // Tells the shared tag view model that it is being used from the baby home page.
        viewModelTag.isBabyHomePage = true
    }

    override fun initListener() {
        super.initListener()
        // Needed for the three @Subscribe onEvent handlers below to receive posted events.
        EventBus.getDefault().register(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.tvCollected.setOnClickListener(this)
        binding.tvLately.setOnClickListener(this)
        binding.btnInvite.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
        binding.tvFollowsNum.setOnClickListener(this)

    }

    override fun initView() {
        // Drawer is 80% of the screen width, e.g. 1080 px gives 864 px.
        binding.navEnd.layoutParams.width = (screenWidth() * 0.8).toInt()
        binding.navEnd.addView(navView)
        // Locked closed so a swipe cannot open it; only btn_filter opens it through openDrawer,
        // and the transparent scrim leaves the content undimmed.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        // Paging is off, so loadMore is never needed; this activity receives refresh and
        // item-click callbacks.
        binding.pageView.with().isPaging(false).loadListener(this).init()
        binding.include.tvEmptyTip.text = getString(R.string.course_list_empty)
    }

    override fun initData() {
        // Loads the unfiltered class list and the lock key used by the password dialog; statistics
        // are loaded in onResume instead.
        viewModel.getMyBabyClass()
        viewModel.getMyLockKey()
        refreshBabyInfo()
    }

    override fun startObserve() {
        super.startObserve()
        //get all card bag
        viewModel.uiListData.observe(this) {
            // Each observer follows the same pattern: show the progress hub while loading, close
            // it on success or error, and toast the error message.
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { data ->
                closeProgressHub()
                refreshToUi(data.list)
            }
            it.showError?.let {
                closeProgressHub()
                it.showToast()
            }
        }
        //get lock key
        viewModel.uiLockData.observe(this) {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { str ->
                closeProgressHub()
                // Kept on the view model so ParentPwdDialog.instance can be given it later.
                viewModel.lockKey = str
            }
            it.showError?.let {
                closeProgressHub()
                it.showToast()
            }
        }
        //get baby static
        viewModel.uiBabyStatic.observe(this) {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { str ->
                closeProgressHub()
                rushBabyStatic(str)
            }
            it.showError?.let {
                closeProgressHub()
                it.showToast()
            }
        }
        //push api
        viewModel.uiMobPushData.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            // The hub is closed whatever the state; on success a Hawk flag is stored so
            // setMobPushId stops sending the id.
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                Hawk.put("is_pushed_mobid", true)
            }
            it.isError()?.let { msg ->
                closeProgressHub()
                msg.showToast()
            }
        }
        //select tag
        viewModelTag.tagBeanData.observe(this) {
            //select tag refresh here
            Log.e(TAG, "tagBeanData111", )
            // A null tag or key leaves the list as is; otherwise classes are reloaded filtered by
            // that key.
            it?._key?.let { key ->
                viewModel.getMyBabyClass(key)
            }
        }
    }

    private fun rushBabyStatic(baby: CareUser) {
        binding.tvCourse.text = getString(R.string.bags_total, baby.classNum)
        binding.tvFollowsNum.text = getString(R.string.fans_total, baby.carerNum)
        binding.tvScore.text = baby.totalScore.toString()
        binding.tvDurationTotal.text = CardConfig.getDurationDisplay(baby.totalTime)
        binding.tvFollowsNum.text = baby.carerNum.toString()
    }


    /**
     * Builds the filter title from the current tag and the list size, e.g. tag "Math" with 3
     * courses gives "Math ( 3 )"; a null list counts as 0 and the fixed all-categories name keeps
     * the default label. Ends by trying push registration, so that runs after every list load.
     */
    private fun refreshToUi(datas: ArrayList<CourseBean>?) {
        var title = "全部 ( ${datas?.size ?: 0} )"
        val tag = viewModelTag.tagBeanData.value
        if (tag != null && tag.name != "全部分类") {
            title = "${tag.name} ( ${datas?.size ?: 0} )"
        }
        binding.btnFilter.text = title
        val items = mutableListOf<CourseItem>()
        // map is used only for its side effect of filling items.
        datas?.map {
            items.add(CourseItem(it))
        }

        binding.pageView.setItems(items as ArrayList<AbstractFlexibleItem<*>>)

        // The empty view is shown only when no course items were produced.
        if (items.size > 0) {
            binding.include.emptyView.gone()
        } else {
            binding.include.emptyView.visible()
        }
        setMobPushId()
    }

    private fun setMobPushId() {
        // Sends the stored registration id at most until the Hawk flag is set; a null or empty id
        // sends nothing.
        if (!Hawk.get("is_pushed_mobid", false)) {
            var regId = Hawk.get<String>("registration_id")
            if (regId.isNotNullNorEmpty()) {
                viewModel.setMobPushId(regId)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_invite -> {
                startActivity(Intent(this, InviteActivity::class.java))
            }
            R.id.btn_filter -> {
                binding.drawerLayout.openDrawer(Gravity.END)
            }
            R.id.iv_subscribe -> {
                toSubscribeActivity()
            }
            R.id.iv_avatar -> {
                //baby info
                startActivity(Intent(this, BabyInfoActivity::class.java))
            }
            R.id.tv_collected -> {
                startActivity(Intent(this, CollectListActivity::class.java))
            }
            R.id.tv_lately -> {
                startActivity(Intent(this, LatelyListActivity::class.java))
            }
            R.id.tv_follows_num -> {
            }
            R.id.iv_history -> {
                startActivity(Intent(this, HistoryActivity::class.java))
            }
            R.id.iv_change_baby -> {
                changeBaby()
            }
            R.id.btn_child_fun -> {
                changeShowModel()
            }
        }
    }

    private fun changeBaby() {
        //change baby
    }

    private fun toBabiesActivity() {
        val intent = Intent(this, MyBabiesActivity::class.java)
        intent.putExtra("from_main", true)
        startActivity(intent)
    }

    /**
     * Four cases in order. A change-baby request without a lock key opens the babies list
     * directly. Entering child mode never needs a password. Leaving child mode without a lock key
     * needs none either. Any other case shows the password dialog. isChildModel must already hold
     * a value because of the !! reads.
     */
    private fun changeShowModel(isChangeBaby: Boolean = false) {
        if (isChangeBaby && viewModel.uiLockData.value?.showSuccess.isNullOrEmpty()) {
            toBabiesActivity()
            return
        }
        if (!viewModel.isChildModel.value!! && !isChangeBaby) {
            //enter child mode
            playMusic("enter_baby_mode.mp3")
            viewModel.isChildModel.value = true
            changShowModel()
            return
        }
        if (viewModel.isChildModel.value!! && viewModel.uiLockData.value?.showSuccess.isNullOrEmpty()) {
            viewModel.isChildModel.value = false
            changShowModel()
            return
        }
        // Built once and then reused; only isChangeBaby is refreshed on each show.
        if (parentPwdDialog == null) {
            parentPwdDialog = ParentPwdDialog.instance(viewModel.lockKey)
            parentPwdDialog?.listener = this
        }
        parentPwdDialog?.let {
            it.isChangeBaby = isChangeBaby
            it.show(supportFragmentManager, "ParentPwdDialog")
        }
    }

    private fun toSubscribeActivity() {
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    /**
     * Called by the dialog after input; value is not read here. A change-baby request opens the
     * babies list, otherwise the dialog is cleared and dismissed and child mode is left.
     */
    override fun enter(value: String) {
        parentPwdDialog?.let {
            if (it.isChangeBaby) {
                toBabiesActivity()
            } else {
                parentPwdDialog?.clear()
                parentPwdDialog?.dismiss()
                viewModel.isChildModel.value = false
                changShowModel()
            }
        }
    }

    /**
     * Starts by hiding both toolbar buttons and showing the creator label. When the shown baby is
     * the user's mainBaby, only subscribe is shown and there is no child-mode button. If no
     * current baby is loaded and mainBaby is null, null equals null and this same branch is taken.
     */
    private fun changShowModel() {
        val baby = viewModel.uiCurrentBaby.value?.isSuccess()
        tbBinding.btnChildFun.gone()
        tbBinding.ivSubscribe.gone()
        binding.tvCreator.visible()
        if (CacheUtil.simpleUser().mainBaby == baby?.babyKey) {
            tbBinding.ivSubscribe.visible()
            binding.tvCreator.gone()
            return
        }
        // For other babies, the child-mode button is shown and the flag picks its label and
        // whether invite and subscribe are visible.
        tbBinding.btnChildFun.visible()

        if (viewModel.isChildModel.value!!) {
            playMusic("enter_baby_mode.mp3")
            tbBinding.btnChildFun.text = getString(R.string.exit_baby_model)
            binding.btnInvite.gone()
            tbBinding.ivSubscribe.gone()
        } else {
            tbBinding.btnChildFun.text = getString(R.string.enter_baby_model)
            binding.btnInvite.visible()
            tbBinding.ivSubscribe.visible()
        }
    }

    override fun loadMore(page: Int) {

    }

    /**
     * Pull-to-refresh reloads the unfiltered list together with the statistics.
     */
    override fun refresh() {
        viewModel.getMyBabyClass()
        viewModel.getBabyStatic()
    }

    /**
     * Only CourseItem rows open a bag; the cached current baby must be Serializable for the cast,
     * and class_key may be null when the item has no data.
     */
    override fun onItemClick(view: View, adapter: FlexibleAdapter<*>, position: Int) {
        val item = adapter.getItem(position)
        if (item is CourseItem) {
            val data = item.data
            val intent = Intent(this, CardBagActivity::class.java)
            intent.putExtra("data", CacheUtil.currentBaby() as Serializable)
            intent.putExtra("class_key", data?._key)
            startActivity(intent)
        }

    }

    override fun onItemLongClick(position: Int) {

    }

    override fun onChildViewDetachedFromWindow(view: View) {

    }

    fun closeDrawer() {
        // Closes the end drawer only when it is currently shown.
        if (binding.navEnd.isShown) {
            binding.drawerLayout.closeDrawer(binding.navEnd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollectBagEvent) {
        // Reacts only when the collected bag belongs to the baby shown here, reloading the
        // unfiltered list and the drawer's tag data.
        val babyKey = viewModel.uiCurrentBaby.value?.isSuccess()?.babyKey
        if (babyKey == event.babyKey) {
            viewModel.getMyBabyClass()
            navView.updateData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateBabyInfoEvent) {
        // Ignores updates for babies other than the one currently loaded.
        val babyKey = viewModel.uiCurrentBaby.value?.isSuccess()?.babyKey
        if (babyKey == event.baby.babyKey) {
            refreshBabyInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteBabyEvent) {
        // Types 0 and 2 close this screen; any other type is ignored.
        if (event.type == 2 || event.type == 0) {
            activity?.finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on the first start and on every return, so counts changed on other screens are
        // reloaded.
        viewModel.getBabyStatic()
    }

    private fun refreshBabyInfo() {
    }
}
