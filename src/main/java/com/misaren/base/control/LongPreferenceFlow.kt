/*
 * Turns a stream of preference snapshots into a stream of one long setting, looking the key up
 * again in each snapshot.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongPreferenceFlow(
    private val source: Flow<Preferences>,
    private val key: String,
    private val default: Long,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each upstream snapshot emits one value, or the default when the key is absent; every
        // collect starts a fresh collection of source.
        source.collect { preferences ->
            collector.emit(preferences[longPreferencesKey(key)] ?: default)
        }
    }
}
