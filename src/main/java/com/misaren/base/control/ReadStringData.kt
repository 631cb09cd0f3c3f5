/*
 * Reads one string preference from DataStore a single time and writes the stored value, or the
 * given default, into a reference the caller supplies.
 */
package com.misaren.base.control

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * desc  从本地缓存读取string data
 */
internal suspend fun readStringDataFromStore(
    stringData: Ref.ObjectRef<String>,
    key: String,
    default: String
) {
    DataStoreUtils.dataStore.data.first {
        val dataKey = stringPreferencesKey(key)
        stringData.element = it[dataKey] ?: default
        // Returning true makes first stop at the earliest snapshot.
        true
    }
}
