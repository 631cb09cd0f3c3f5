// Stand-in for Umeng share's com.umeng.socialize.ShareAction: no share service; hands the link or image to Android's share chooser and reports to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMWeb web;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** onStart, then the chooser opens; onResult once it is up (Android reports no share result), onError if it could not. */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            Intent send;
            if (web != null) {
                send = web.toShareIntent();
            } else if (image != null) {
                send = image.toShareIntent();
            } else {
                throw new IllegalStateException("nothing to share");
            }
            activity.startActivity(Intent.createChooser(send, null));
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
