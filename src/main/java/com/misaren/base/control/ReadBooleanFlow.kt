package com.misaren.base.control

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * IOException becomes empty preferences, so a read failure yields the default; other exceptions
 * are rethrown to the collector.
 */
fun readBooleanFlow(key: String, default: Boolean): Flow<Boolean> {
    return DataStoreUtils.dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                exception.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            val dataKey = booleanPreferencesKey(key)
            // Get our boolean value, falling back to the given default if not set:
            preferences[dataKey] ?: default
        }
}
