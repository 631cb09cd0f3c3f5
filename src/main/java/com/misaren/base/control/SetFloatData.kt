/*
 * Stores a float under the named key in mutable preferences, overwriting any value already there.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * desc  设置float data
 */
internal fun MutablePreferences.setFloatData(key: String, value: Float) {
    val dataKey = floatPreferencesKey(key)
    set(dataKey, value)
}
