package com.misaren.base.control

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

/**
 * Assigning through the key replaces any existing value under that name rather than appending.
 */
fun MutablePreferences.setStringData(value: String, key: String) {
    this[preferencesKey<String>(key)] = value
}
