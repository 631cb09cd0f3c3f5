/*
 * Writes a String through DataStoreUtils, blocking the calling thread until it finishes.
 */
package com.misaren.base.control

import kotlinx.coroutines.runBlocking

fun saveSyncStringData(key: String, value: String) = runBlocking {
    DataStoreUtils.saveStringData(key, value)
}
