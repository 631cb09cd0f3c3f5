/*
 * Stores a Long in mutable preferences under a long key named key, replacing any earlier value;
 * the value comes first.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun MutablePreferences.setLongData(value: Long, key: String) {
    this[longPreferencesKey(key)] = value
}
