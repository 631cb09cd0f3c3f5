/*
 * Holds strong references to activities in a lazily created, synchronized singleton; removePos and
 * closeAll finish activities before dropping them from the list.
 */
package com.misaren.base.utils

import android.app.Activity

class ActivityUtil {
    companion object {
        val instance: ActivityUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityUtil()
        }
    }

    val list = mutableListOf<Activity>()

    fun add(activity: Activity) {
        list.add(activity)
    }

    fun remove(activity: Activity) {
        list.remove(activity)
    }

    fun removePos(index: Int) {
        list[index].finish()
        list.removeAt(index)
    }

    fun closeAll() {
        list.forEach { it.finish() }
        list.clear()
    }
}
