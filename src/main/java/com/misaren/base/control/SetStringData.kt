/*
 * Stores a String in mutable preferences under a string key named key, replacing any earlier
 * value; the value comes first.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.setStringData(value: String, key: String) {
    this[stringPreferencesKey(key)] = value
}
