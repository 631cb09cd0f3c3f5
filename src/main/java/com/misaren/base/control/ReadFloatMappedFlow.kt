/*
 * Maps a Preferences flow to a Float flow. Each collect call collects upstream again through a
 * ReadFloatMappedFlowCollector, which reads key and defaultValue from this instance.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadFloatMappedFlow(
    private val upstream: Flow<Preferences>,
    val key: String,
    val defaultValue: Float,
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(ReadFloatMappedFlowCollector(collector, this))
    }
}
