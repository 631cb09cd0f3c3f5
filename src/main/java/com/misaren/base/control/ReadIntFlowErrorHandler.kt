/*
 * Recovers from I/O failures while reading preferences by emitting empty preferences, so lookups
 * find no keys.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleReadIntError(e: Throwable) {
    // Only IOException is swallowed; everything else, cancellation included, is rethrown.
    if (e is IOException) {
        e.printStackTrace()
        emit(emptyPreferences())
    } else {
        throw e
    }
}
