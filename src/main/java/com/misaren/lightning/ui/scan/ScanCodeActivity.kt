/*
 * Shows the current baby's avatar, name and age beside a QR code, and lets the user save or share
 * that card as an image. initData asks the view model for the baby's scan code. The observer in
 * startObserve turns a success into a QR bitmap and an error into a toast, showing and hiding the
 * progress indicator around each. The QR encodes a URL that carries the code as its invite query
 * parameter. Saving and sharing both take a bitmap snapshot of layoutBaby.
 */
package com.misaren.lightning.ui.scan

import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.misaren.base.base.BaseActivity
import com.misaren.base.control.ShareManager
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.extensions.showToast
import com.misaren.base.utils.BitmapUtils
import com.misaren.base.utils.DateTimeUtils
import com.misaren.lightning.R
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.databinding.ActivityBabyQrcodeBinding

import java.io.File
import java.util.UUID

import kotlinx.coroutines.launch

class ScanCodeActivity : BaseActivity<ActivityBabyQrcodeBinding>(), View.OnClickListener {
    /**
     * Holds the latest snapshot of layoutBaby, shared by saving and sharing; each click replaces
     * it.
     */
    private var bitmapView: Bitmap? = null
    private var fileName = ""
    private var downloadFile: File? = null
    private val viewModel by viewModels<ScanCodeViewModel>()
    private val baby by lazy {
        CacheUtil.currentBaby()
    }

    override fun layoutId(): Int {
        return R.layout.activity_baby_qrcode
    }

    override fun initView() {
        binding.ivAvatar.loadCircleUrl(baby.avatar)
        binding.tvName.text = baby.name
        // The age is shown only when a birthday exists and is greater than zero; otherwise tvAge
        // keeps the text from the layout.
        baby.birthday?.let {
            if (it > 0) {
                binding.tvAge.text = DateTimeUtils.calculateAge(
                    baby.birthday!!.toLong(), DateTimeUtils.currentTimeMillis()
                ).append()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.btnSaveLocal.setOnClickListener(this)
        binding.btnShareWx.setOnClickListener(this)
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.uiData.observe(this) {
            if (it.showLoading) showProgressHub()
            it.showSuccess?.run {
                closeProgressHub()
                createQcodeImage(this)
            }
            it.showError?.run {
                closeProgressHub()
                showToast()
            }
        }
    }

    /**
     * Runs in lifecycleScope, which ties the work to the activity's lifecycle; a null result from
     * createQRCode leaves ivQrcode unchanged.
     */
    private fun createQcodeImage(scanCode: String) {
        lifecycleScope.launch {
            val url = getUrl(scanCode)
            viewModel.createQRCode(url, ContextCompat.getColor(this@ScanCodeActivity,
                R.color.text_dark_color))?.run {
                binding.ivQrcode.setImageBitmap(this)
            }
        }
    }

    /**
     * Adds the scan code, URL-encoded, as the invite parameter of a fixed base address.
     */
    private fun getUrl(scanCode: String): String {
        var builder = Uri.parse("https://www.invite.example").buildUpon()
        builder.appendQueryParameter("invite", scanCode)
        return builder.build().toString()
    }

    override fun initData() {
        viewModel.getBabyScanCode(baby.babyKey)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save_local -> {
                createDownloadBitmap()
            }
            R.id.btn_share_wx -> {
                bitmapView = BitmapUtils.createBitmapFromView(binding.layoutBaby)
                // If the snapshot fails, this falls back to createDownloadBitmap, which tries the
                // snapshot again and shows a failure toast if it still gets null.
                if (bitmapView == null) {
                    createDownloadBitmap()
                    return
                }
                ShareManager.shareBitmap(bitmapView!!, this, listener = shareListener)
            }
        }
    }

    private fun createDownloadBitmap() {
        showProgressHub()
        bitmapView = null
        bitmapView = BitmapUtils.createBitmapFromView(binding.layoutBaby)
        if (bitmapView == null) {
            closeProgressHub()
            getString(R.string.pic_create_fail).showToast()
            return
        }
        // A random UUID name gives each save its own file, so repeated taps produce separate
        // images rather than replacing one.
        fileName = "${UUID.randomUUID()}.jpg"
        downloadFile = BitmapUtils.saveBitmap(this@ScanCodeActivity, bitmapView!!, fileName)
        getString(R.string.pic_create_ok).showToast()
        closeProgressHub()
    }
}
