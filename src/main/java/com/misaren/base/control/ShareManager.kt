package com.misaren.base.control

import android.app.Activity
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Shares to WeChat through Umeng share; the listener gets the platform's start/result/error.
 */
object ShareManager {
    /** The app's invite page, the link every shared invitation points to. */
    private const val SHARE_URL = "https://www.invite.example"

    fun shareUrl(title: String, text: String?, activity: Activity, listener: UMShareListener) {
        val web = UMWeb(SHARE_URL)
        web.setTitle(title)
        // A null text becomes an empty description.
        web.setDescription(text ?: "")
        // The target is always WeChat. The listener is called when the share starts, succeeds,
        // fails or is cancelled.
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(listener).share()
    }

    fun shareBitmap(image: Bitmap, activity: Activity, listener: UMShareListener) {
        // This uses the same platform and callback as shareUrl, with the bitmap as the only media.
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(UMImage(activity, image))
            .setCallback(listener).share()
    }
}
