/*
 * Shows the current baby's header card (title, background or avatar, and a QR code) above a
 * fragment, and lets the user save that header as a JPEG or share it as a bitmap. initIntent
 * stores the cached baby in the view model, and initView and initData read it from there. initData
 * asks for the scan code; the uiScanCode observer turns it into a QR image on the header. Saving
 * needs storage permissions, and the request code 1001 links the permission callback back to the
 * save step.
 */
package com.misaren.lightning.ui.role

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.misaren.base.base.BaseActivity
import com.misaren.base.control.ShareManager
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadUrl
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.visible
import com.misaren.base.utils.BitmapUtils
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.databinding.ActivityFansBinding
import com.misaren.lightning.databinding.ToolbarFansBinding
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.UUID

class FansActivity : BaseActivity<ActivityFansBinding>(), View.OnClickListener {

    private var tbBinding: ToolbarFansBinding? = null
    private val viewModel: RoleSettingViewModel by viewModels()
    private var bitmapView: Bitmap? = null
    private var fileName = ""
    private var downloadFile: File? = null
    private val permissionSelectLocalPic = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun layoutId(): Int = R.layout.activity_fans

    override fun initIntent() {
        super.initIntent()
        viewModel.currentBaby.value = CacheUtil.currentBaby()
        val role = viewModel.currentBaby.value?.role
    }

    override fun initListener() {
        super.initListener()
        binding.btnSaveLocal.setOnClickListener(this)
        binding.btnShareWx.setOnClickListener(this)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Inflates the toolbar stub and binds it; toolbar!! throws if the base activity has no
        // toolbar.
        tbBinding = DataBindingUtil.bind<ViewDataBinding>(toolbar!!.initViewStub(R.layout.toolbar_fans)) as ToolbarFansBinding
        tbBinding?.tvBack2?.setOnClickListener {
            thisFinish()
        }
    }

    override fun initView() {
        updateHeadView()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, FansFragment.newInstance())
            .commitNow()
    }

    private fun updateHeadView() {
        val baby = viewModel.currentBaby.value
        // 这里用到宝宝的key判断是否是主宝宝
        val isMain = CacheUtil.mainBaby()?.babyKey == baby?.babyKey
        if (isMain) {
            // 如果是主宝宝，显示我
            tbBinding?.tvTitle?.text =
                getString(R.string.role_setting_title, "我")
        } else {
            tbBinding?.tvTitle?.text =
                getString(R.string.role_setting_title, viewModel.currentBaby.value?.name)
        }
        // 加载图片和模糊图片
        if (baby?.avatar.isNotNullNorEmpty()) {
            if (baby?.bgUrl.isNullOrEmpty()) {
                binding.blurView.visible()
            } else {
                binding.blurView.gone()
            }
        } else {
            binding.blurView.gone()
        }

        // The cover is hidden first so that it appears only when a bgUrl is loaded.
        binding.ivCover.gone()
        if (baby?.bgUrl.isNotNullNorEmpty()) {
            binding.ivBg.loadUrl(baby?.bgUrl)
            binding.ivCover.visible()
        } else if (baby?.avatar.isNotNullNorEmpty()) {
            binding.ivBg.loadUrl(baby?.avatar)
        }
    }

    override fun initData() {
        viewModel.currentBaby.value?.let {
            // The result comes back through uiScanCode, observed in startObserve; nothing is
            // requested if no baby was cached.
            viewModel.getBabyScanCode(it.babyKey)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save_local -> {
                // 1001 must match the request code checked in onPermissionsGranted.
                if (!EasyPermissions.hasPermissions(this, *permissionSelectLocalPic)) {
                    requestPermission(
                        1001,
                        *permissionSelectLocalPic
                    )
                } else {
                    createDownloadBitmap()
                }
            }

            R.id.btn_share_wx -> {
                bitmapView = BitmapUtils.createBitmapFromView(binding.layoutHead)
                // If the header cannot be rendered, the save path runs instead; it renders again
                // and shows the failure toast when that also fails.
                if (bitmapView == null) {
                    createDownloadBitmap()
                } else {
                    ShareManager.shareBitmap(
                        image = bitmapView!!,
                        activity = this,
                        listener = shareListener
                    )
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // On success the loaded baby replaces currentBaby and its role goes into liveDataMyRole;
        // the header is not redrawn here.
        viewModel.uiCurrentBaby.observe(this, { uiState ->
            if (uiState.isLoading()) {
                showProgressHub()
            }
            uiState.isSuccess()?.let {
                closeProgressHub()
                it?.let {
                    viewModel.liveDataMyRole.value = it.role
                    viewModel.currentBaby.value = it
                }
            }
            uiState.isError()?.let {
                closeProgressHub()
                it.showToast()
            }
        })
        viewModel.uiScanCode.observe(this, { uiState ->
            if (uiState.showLoading) {
                showProgressHub()
            }
            uiState.showSuccess?.let {
                closeProgressHub()
                createQcodeImage(it)
            }
            uiState.showError?.let {
                closeProgressHub()
                it.showToast()
            }
        })
    }

    //将扫码的URL转为二维码图片
    private fun createQcodeImage(scanCode: String) {
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val url = viewModel.getUrl(scanCode)
            val color = ContextCompat.getColor(this@FansActivity, R.color.text_dark_color)
            val v = viewModel.createQRCode(url, color)
            // A null QR bitmap leaves the previous image in place.
            v?.let {
                binding.ivScanCode.setImageBitmap(v)
            }
        }
    }

    private fun createDownloadBitmap() {
        // Opens the progress hub, and both branches below close it again.
        showProgressHub()
        bitmapView = null
        bitmapView = BitmapUtils.createBitmapFromView(binding.layoutHead)
        if (bitmapView == null) {
            closeProgressHub()
            getString(R.string.pic_create_fail).showToast()
        } else {
            // A random UUID name gives each save a new file instead of overwriting the last one.
            fileName = UUID.randomUUID().toString() + ".jpg"
            downloadFile = BitmapUtils.saveBitmap(this@FansActivity, bitmapView!!, fileName)
            // The success toast is shown whatever saveBitmap returns.
            getString(R.string.pic_create_ok).showToast()
            closeProgressHub()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Only the save request resumes here; the user must tap again for nothing else.
        if (1001 == requestCode) {
            createDownloadBitmap()
        }
    }
}
