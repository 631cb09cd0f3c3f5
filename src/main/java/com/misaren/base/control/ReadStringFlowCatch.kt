/*
 * Handles errors in a preferences flow by turning read IOExceptions into one empty snapshot and
 * rethrowing every other error.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitEmptyOnIOException(exception: Throwable) {
    if (exception is IOException) {
        exception.printStackTrace()
        // Readers downstream then see every key as absent.
        emit(emptyPreferences())
    } else throw exception
}
