package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

/**
 * Stores the key's value, or default when absent, in value.element and returns the first emitted
 * Preferences.
 */
internal suspend fun readLongData(value: Ref.LongRef, key: String, default: Long): Preferences {
    // The predicate always matches, so only the first emitted preferences are read.
    return DataStoreUtils.dataStore.data.first {
        value.element = it[longPreferencesKey(key)] ?: default
        true
    }
}
