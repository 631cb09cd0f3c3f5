/*
 * Copies one stored boolean, or the default when the key is unset, into the caller's reference.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun readBooleanData(value: Ref.BooleanRef, key: String, default: Boolean) =
    DataStoreUtils.dataStore.data.first {
        val dataKey = booleanPreferencesKey(key)
        value.element = it[dataKey] ?: default
        // Returning true makes first accept the earliest snapshot.
        true
    }
