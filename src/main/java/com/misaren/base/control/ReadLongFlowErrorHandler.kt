/*
 * Replaces a failed preferences read caused by an IOException with an empty snapshot, letting
 * collection continue.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.handleReadLongError(e: Throwable) {
    // Any other throwable, including cancellation, propagates unchanged.
    if (e is IOException) {
        e.printStackTrace()
        emit(emptyPreferences())
    } else {
        throw e
    }
}
