// Stand-in for Umeng's page analytics (com.umeng.analytics, part of com.umeng.umsdk:common): its bytecode does not load under Robolectric, and an analytics service is not rebuilt, so nothing is reported.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
