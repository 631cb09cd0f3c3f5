/*
 * Reads one Int preference a single time and stores it in a shared IntRef, so the caller reads the
 * result from the reference after load returns.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

class ReadIntDataLoader(
    private val value: Ref.IntRef,
    private val key: String,
    private val default: Int,
) {


    suspend fun load() {
        // The predicate always returns true, so first stops after the first snapshot. Only the
        // current value is read; later changes are ignored.
        DataStoreUtils.dataStore.data
            .first { preferences: Preferences ->
                val preferenceKey = intPreferencesKey(key)
                val exampleCounterValue = preferences[preferenceKey] ?: default
                value.element = exampleCounterValue
                true
            }
    }
}
