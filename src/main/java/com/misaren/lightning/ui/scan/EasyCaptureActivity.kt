/*
 * Customizes the library's camera scanning screen: it supplies its own layout, colors the toolbar
 * white, and turns on beep and vibration once the scanner is ready. The photo action posts a
 * ScanLocalPicEvent on the default EventBus and closes the screen. Picking a local image is then
 * left to whichever subscriber receives that event.
 */
package com.misaren.lightning.ui.scan

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.king.zxing.CaptureActivity
import com.misaren.base.view.CustomToolbar
import com.misaren.lightning.R
import com.misaren.lightning.data.event.ScanLocalPicEvent

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.EasyPermissions

class EasyCaptureActivity : CaptureActivity() {
    override fun getLayoutId(): Int = R.layout.activity_easy_capture

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        findViewById<CustomToolbar>(R.id.toolbar).apply {
            setBackColor(ContextCompat.getColor(this@EasyCaptureActivity, R.color.white))
            tvTitle().setTextColor(ContextCompat.getColor(this@EasyCaptureActivity, R.color.white))
            setRight1Color(ContextCompat.getColor(this@EasyCaptureActivity, R.color.white))
            setOnBackClickListener {
                this@EasyCaptureActivity?.finish()
            }
            setRight1(getString(R.string.photo)) {
                EventBus.getDefault().post(ScanLocalPicEvent())
                finish()
            }
        }
    }

    /**
     * Calls the superclass first, so cameraScan is already set up before the beep and vibration
     * settings are applied to it.
     */
    override fun initCameraScan() {
        super.initCameraScan()
        // 播放反馈“滴”的一声
        cameraScan.setPlayBeep(true)
            // 震动反馈
            .setVibrate(true)
    }

    fun onClick(v: View) {
        val id = v.id
    }

    /**
     * Passes the given permissions to EasyPermissions with a shared explanation string, using
     * request code 1234 unless the caller supplies another.
     */
    fun requestPermission(
        requestCode: Int = 1234, vararg permission: String
    ) {
        EasyPermissions.requestPermissions(
            this, getString(R.string.request_permission), requestCode, *permission
        )
    }

    private val permissionSelectLocalPic = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
