package com.misaren.base

import android.app.Application
import android.content.Context
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * The application of the library layer: keeps the application context for the whole app and
 * builds the storage (Hawk) and the log (Logger) that the other classes use.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is set first in onCreate because DataStoreUtils reads BaseApp.context when it
        // builds its store.
        context = this
        Hawk.init(this).build()
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    companion object {
        /**
         * This is lateinit, so reading it before BaseApp.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }
}
