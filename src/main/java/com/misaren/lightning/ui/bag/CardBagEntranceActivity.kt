/*
 * Shows the entry screen for one unit of a class. The launching intent supplies the class bean,
 * the unit and the baby key, which are stored in CardBagEntranceViewModel. The screen fills its
 * titles, entry icons and background from the bean, and passes the same three extras to the
 * content, follow-read, play or test screen. While the screen is open, EventBus events can replace
 * the stored class bean or repaint the background.
 */
package com.misaren.lightning.ui.bag

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.loadThemeUrl
import com.misaren.base.extensions.setBgColor
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.data.bean.UnitArr
import com.misaren.lightning.data.event.CardBgEvent
import com.misaren.lightning.data.event.RefreshCardEvent
import com.misaren.lightning.databinding.ActivityCardBagEntranceBinding
import com.misaren.lightning.databinding.ToolbarCardEntranceBinding
import com.misaren.lightning.ui.content.CardListNewActivity
import com.misaren.lightning.ui.content.CardPlayActivity
import com.misaren.lightning.ui.follow.FollowReadActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

class CardBagEntranceActivity : BaseActivity<ActivityCardBagEntranceBinding>(),
    View.OnClickListener {

    override fun layoutId(): Int = R.layout.activity_card_bag_entrance

    private val viewModel: CardBagEntranceViewModel by viewModels()

    //toolbar
    private lateinit var tbBinding: ToolbarCardEntranceBinding

    override fun initIntent() {
        super.initIntent()
        // The "data" and "unit" extras are cast without a null check, so the intent must carry
        // both or the cast throws. A missing "baby_key" becomes an empty string.
        viewModel.classDetailBean.value = intent?.getSerializableExtra("data") as ClassDetailBean
        viewModel.babyKey.value = intent?.getStringExtra("baby_key") ?: ""
        // classKey is copied from the bean only here; a later RefreshCardEvent does not update it.
        viewModel.classKey.value = viewModel.classDetailBean.value!!._key
        viewModel.unit.value = intent?.getSerializableExtra("unit") as UnitArr
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.let {
            // tbBinding is lateinit, so this binding must have happened before initData reads
            // tbBinding, or that read throws.
            it.initViewStub(R.layout.toolbar_card_entrance)?.let { view ->
                tbBinding = DataBindingUtil.bind<ToolbarCardEntranceBinding>(view)!!
                tbBinding.tvBack.setOnClickListener {
                    thisFinish()
                }
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        Log.e("CardBagEntranceActivity", "initData")
        val classDetailBean = viewModel.classDetailBean.value
        // The unit name goes to the page title and the class name to the toolbar. Both come from
        // initIntent and are read with !!.
        binding.tvTitle.text = viewModel.unit.value!!.name
        tbBinding.tvTitle.text = classDetailBean!!.name
        // Each icon is only ever made visible here and never hidden, so an icon whose flag is
        // false keeps its visibility from the layout.
        if (classDetailBean.singlePageVisible) {
            binding.ivRead.visible()
        }
        if (classDetailBean.multiPageVisible) {
            binding.ivPlay.visible()
        }
        if (classDetailBean.testPageVisible) {
            binding.ivGame.visible()
        }
        // bgType 1 treats bgContent as a colour. Any other type loads it as an image and clears
        // the background colour so no colour shows behind the image.
        if (1 == classDetailBean.bgType) {
            binding.ivBg.setBgColor(classDetailBean.bgContent)
        } else {
            binding.ivBg.loadThemeUrl(classDetailBean.bgContent)
            binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun initListener() {
        // Registers this activity for the two @Subscribe handlers below.
        EventBus.getDefault().register(this)
        binding.ivContent.setOnClickListener(this)
        binding.ivRead.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        binding.ivGame.setOnClickListener(this)
    }

    /**
     * Each launch reads the current view model values, so a bean replaced by RefreshCardEvent is
     * the one passed on.
     */
    override fun onClick(v: View) {
        val classDetailBean = viewModel.classDetailBean.value
        val unit = viewModel.unit.value
        val babyKey = viewModel.babyKey.value
        when (v.id) {
            R.id.iv_content -> {
                val intent = Intent(this, CardListNewActivity::class.java)
                intent.putExtra("baby_key", babyKey)
                intent.putExtra("unit", unit)
                intent.putExtra("data", classDetailBean)
                startActivity(intent)
            }
            R.id.iv_read -> {
                val intent = Intent(this, FollowReadActivity::class.java)
                intent.putExtra("baby_key", babyKey)
                intent.putExtra("unit", unit)
                intent.putExtra("data", classDetailBean)
                startActivity(intent)
            }
            R.id.iv_play -> {
                val intent = Intent(this, CardPlayActivity::class.java)
                intent.putExtra("baby_key", babyKey)
                intent.putExtra("unit", unit)
                intent.putExtra("data", classDetailBean)
                startActivity(intent)
            }
            R.id.iv_game -> {
                // If the permissions in permissionPlayVoice are already held, the test opens
                // directly. Otherwise they are requested with code 1001, and onPermissionsGranted
                // opens the test.
                if (!EasyPermissions.hasPermissions(
                        this,
                        *permissionPlayVoice
                    )
                ) {
                    requestPermission(
                        1001,
                        *permissionPlayVoice
                    )
                } else {
                    toTest()
                }
            }
            else -> {

            }
        }
    }

    /**
     * The click path and the permission callback share this method, so both send the same extras.
     */
    fun toTest() {
        val classDetailBean = viewModel.classDetailBean.value
        val unit = viewModel.unit.value
        val babyKey = viewModel.babyKey.value
        val intent = Intent(this, CardTestActivity::class.java)
        intent.putExtra("baby_key", babyKey)
        intent.putExtra("data", classDetailBean)
        intent.putExtra("unit", unit)
        startActivity(intent)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // 1001 must match the request code used in onClick.
        if (1001 == requestCode) {
            toTest()
        }
    }

    private val permissionPlayVoice = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshCardEvent) {
        // A null bean is ignored. A bean whose _key differs from the stored class is also dropped:
        // an event for key "a" while "b" is stored does nothing.
        event.cardDetailBean?.let { card ->
            if (card._key == viewModel.classDetailBean.value!!._key) {
                viewModel.classDetailBean.value = card
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardBgEvent) {
        // The string decides the kind: one containing "#", such as "#FFAA00", is applied as a
        // colour, and anything else is loaded as an image.
        event.bgContent?.let {
            if (it.contains("#")) {
                binding.ivBg.setBgColor(it)
            } else {
                binding.ivBg.loadThemeUrl(event.bgContent)
                binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }


    override fun startObserve() {
    }

}
