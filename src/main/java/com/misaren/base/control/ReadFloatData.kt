/*
 * Copies one stored float, or the default when the key is unset, into the caller's reference.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun readFloatData(value: Ref.FloatRef, key: String, default: Float) =
    DataStoreUtils.dataStore.data.first {
        val dataKey = floatPreferencesKey(key)
        value.element = it[dataKey] ?: default
        // Accepting the first snapshot ends collection after one read.
        true
    }
