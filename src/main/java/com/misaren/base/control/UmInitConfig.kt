package com.misaren.base.control

import android.content.Context
import android.content.pm.PackageManager
import com.umeng.commonsdk.UMConfigure

/**
 * Starts Umeng common/analytics once the user has accepted the privacy policy. The app key and
 * channel come from the manifest's UMENG_APPKEY / UMENG_CHANNEL meta-data.
 */
object UmInitConfig {
    fun uMinit(context: Context) {
        val meta = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        UMConfigure.init(
            context,
            meta?.getString("UMENG_APPKEY"),
            meta?.getString("UMENG_CHANNEL") ?: "default",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
    }
}
