/*
 * Stores a boolean under the named key in mutable preferences, replacing any earlier value.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * desc  设置boolean data
 */
internal fun MutablePreferences.setBooleanData(key: String, value: Boolean) {
    val dataKey = booleanPreferencesKey(key)
    set(dataKey, value)
}
