/*
 * Writes a Boolean through DataStoreUtils, blocking the calling thread until it finishes.
 */
package com.misaren.base.control

import kotlinx.coroutines.runBlocking

fun saveSyncBooleanData(key: String, value: Boolean) = runBlocking {
    DataStoreUtils.saveBooleanData(key, value)
}
