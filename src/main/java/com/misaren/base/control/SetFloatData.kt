package com.misaren.base.control

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

/**
 * desc  设置float data
 */
internal fun MutablePreferences.setFloatData(key: String, value: Float) {
    // Setting a key that already holds a value replaces it.
    val dataKey = preferencesKey<Float>(key)
    set(dataKey, value)
}
