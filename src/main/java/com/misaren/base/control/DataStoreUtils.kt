/*
 * Keeps one preferences DataStore file, opened with the application context, and offers suspend
 * writes for five value types. Each save runs one DataStore edit, which applies the change
 * atomically and suspends until it is stored. BaseApp.context must be set before the store is
 * first used, because the file lambda reads it.
 */
package com.misaren.base.control

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.misaren.base.BaseApp

/**
 * The app's one preferences DataStore; the read and saveSync functions beside it go through it.
 */
object DataStoreUtils {
    private const val STORE_NAME = "app_preferences"

    /**
     * Built once, when the object is first touched. Only one DataStore may be active per file in a
     * process, so all access goes through this instance.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        BaseApp.context.preferencesDataStoreFile(STORE_NAME)
    }

    suspend fun saveBooleanData(key: String, value: Boolean) {
        dataStore.edit { it.setBooleanData(key, value) }
    }

    suspend fun saveFloatData(key: String, value: Float) {
        dataStore.edit { it.setFloatData(key, value) }
    }

    suspend fun saveIntData(key: String, value: Int) {
        dataStore.edit { it.setIntData(value, key) }
    }

    suspend fun saveLongData(key: String, value: Long) {
        dataStore.edit { it.setLongData(value, key) }
    }

    suspend fun saveStringData(key: String, value: String) {
        dataStore.edit { it.setStringData(value, key) }
    }
}
