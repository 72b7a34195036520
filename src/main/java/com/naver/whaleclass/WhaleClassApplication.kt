package com.naver.whaleclass

import android.app.Application
import android.content.Context
import com.naver.nelo.sdk.android.NeloLog
import com.naver.whaleclass.common.WhaleClassPref
import com.belmevik.workslogin.config.Configuration
import unnamed.LoginHelper
import unnamed.AppContextHolder
import unnamed.LoggingOption
import unnamed.NTrackerCore
import unnamed.TrackerPhase
import java.util.EnumSet

/**
 * The app's process: makes the application context and the app's preferences ready before any
 * screen starts.
 */
open class WhaleClassApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.appContext = this
        // NTrackerCore's static Companion field (Kotlin reads NTrackerCore.Companion as the class).
        val tracker: NTrackerCore.Companion = NTrackerCore.Companion
        tracker.initialize(TrackerPhase.RELEASE, this, EnumSet.of(LoggingOption.COLLECT_SCREEN_LIFECYCLE))
        NeloLog.init(this, "whaleclass", "1.1.11.2")
        // The same preferences file WhaleClassPref's delegates use (named after the class).
        WhaleClassPref.sharedPreferences = getSharedPreferences(WhaleClassPref::class.java.simpleName, Context.MODE_PRIVATE)
        // The login module's configuration: the app's service code and account type; its server is
        // LoginServerSetting's when set. No device id: the login screens use ANDROID_ID then.
        LoginHelper.getInstance(this).init(
            Configuration(
                serviceCode = "whaleclass_app",
                userAgent = "whaleclass/1.1.11.2",
                userAgentForWebView = "whaleclass/1.1.11.2",
                appType = "whaleclass_app",
                deviceId = null,
                mdmCode = null,
                accountType = getString(R.string.share_account_type),
                phase = Configuration.Phase.REAL,
                product = Configuration.Product.LW,
            )
        )
    }
}
