/*
 * Converts each Preferences snapshot from upstream into exactly one Float for the downstream
 * collector.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class ReadFloatMappedFlowCollector(
    private val downstream: FlowCollector<Float>,
    private val outer: ReadFloatMappedFlow,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val key = floatPreferencesKey(outer.key)
        // A missing entry falls back to the owning flow's default. For example, with default 0.5f
        // and no stored float under the key, 0.5f is emitted.
        val exampleCounterValue = value[key] ?: outer.defaultValue
        downstream.emit(exampleCounterValue)
    }
}
