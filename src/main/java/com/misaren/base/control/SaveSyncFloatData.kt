/*
 * Writes a Float through DataStoreUtils, blocking the calling thread until it finishes.
 */
package com.misaren.base.control

import kotlinx.coroutines.runBlocking

fun saveSyncFloatData(key: String, value: Float) = runBlocking {
    DataStoreUtils.saveFloatData(key, value)
}
