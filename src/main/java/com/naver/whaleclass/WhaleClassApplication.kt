package com.naver.whaleclass

import android.app.Application
import android.content.Context
import com.naver.whaleclass.common.WhaleClassPref
import unnamed.AppContextHolder

/**
 * The app's process: makes the application context and the app's preferences ready before any
 * screen starts.
 */
class WhaleClassApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.appContext = this
        // The same preferences file WhaleClassPref's delegates use (named after the class).
        WhaleClassPref.sharedPreferences = getSharedPreferences(WhaleClassPref::class.java.simpleName, Context.MODE_PRIVATE)
    }
}
