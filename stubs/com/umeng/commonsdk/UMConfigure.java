// Stand-in for Umeng's common SDK (com.umeng.umsdk:common): its bytecode does not load under Robolectric, and an analytics service is not rebuilt.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Set once {@link #init} has run. */
    public static boolean isInit = false;

    /**
     * Every argument is ignored here and only isInit changes; Umeng's init sets up its SDK with
     * the app key and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }
}
