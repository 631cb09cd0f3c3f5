/*
 * Maps each upstream preferences snapshot to the string stored under one key, and emits the
 * default when that key is absent.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadStringFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val default: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            val dataKey = stringPreferencesKey(key)
            // Emits once per upstream snapshot, even when the value has not changed.
            collector.emit(it[dataKey] ?: default)
        }
    }
}
