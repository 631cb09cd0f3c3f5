/*
 * Turns a failed Preferences read into a harmless one. An IOException is printed and replaced by a
 * single empty Preferences, so any key lookup then finds nothing. Every other error is rethrown.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ReadFloatErrorHandler {

    suspend fun handle(collector: FlowCollector<Preferences>, exception: Throwable) {
        if (exception is IOException) {
            exception.printStackTrace()
            collector.emit(emptyPreferences())
        } else {
            throw exception
        }

    }
}
