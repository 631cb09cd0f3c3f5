package com.misaren.base.utils

import androidx.annotation.StringRes
import com.misaren.base.BaseApp

/**
 * Resource access through the application context, for code that has no Context of its own
 * (view models, default arguments).
 */
object GlobalUtil {
    /**
     * Uses the application's locale and configuration, not an activity's.
     */
    fun getString(@StringRes id: Int): String = BaseApp.context.getString(id)
}
