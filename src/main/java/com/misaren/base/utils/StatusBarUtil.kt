package com.misaren.base.utils

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {
    /**
     * dark = true gives dark status bar icons and text (for light backgrounds), false light ones.
     */
    fun darkMode(activity: Activity, dark: Boolean) {
        val window = activity.window
        // A light status bar appearance means dark icons, so dark maps straight onto it.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }
}
