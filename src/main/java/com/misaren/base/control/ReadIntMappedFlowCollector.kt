/*
 * Converts each Preferences snapshot from upstream into exactly one Int for the downstream
 * collector.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class ReadIntMappedFlowCollector(
    private val downstream: FlowCollector<Int>,
    private val outer: ReadIntMappedFlow,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val key = intPreferencesKey(outer.key)
        // An absent key falls back to the owning flow's default. For example, with default 0 and
        // no stored int, 0 is emitted.
        val exampleCounterValue = value[key] ?: outer.defaultValue
        downstream.emit(exampleCounterValue)
    }
}
