/*
 * Stores an Int in mutable preferences under an int key named key, replacing any earlier value;
 * the value comes first.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun MutablePreferences.setIntData(value: Int, key: String) {
    this[intPreferencesKey(key)] = value
}
