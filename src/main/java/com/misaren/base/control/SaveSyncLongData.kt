/*
 * Writes a Long through DataStoreUtils, blocking the calling thread until it finishes.
 */
package com.misaren.base.control

import kotlinx.coroutines.runBlocking

fun saveSyncLongData(key: String, value: Long) = runBlocking {
    DataStoreUtils.saveLongData(key, value)
}
