/*
 * Writes an Int through DataStoreUtils, blocking the calling thread until it finishes.
 */
package com.misaren.base.control

import kotlinx.coroutines.runBlocking

fun saveSyncIntData(key: String, value: Int) = runBlocking {
    DataStoreUtils.saveIntData(key, value)
}
