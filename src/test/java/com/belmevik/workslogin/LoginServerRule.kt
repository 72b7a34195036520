package com.belmevik.workslogin

import android.content.pm.PackageInfo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.belmevik.workslogin.config.LoginServerSetting
import com.belmevik.workslogin.ui.LoginActivity
import login.AuthServer
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowWebView

/**
 * The auth server stand-in for a test of the login screens: started and set as the module's server,
 * with a WebView package installed for the login pages; stopped after the test.
 */
class LoginServerRule : ExternalResource() {
    lateinit var server: AuthServer

    override fun before() {
        server = AuthServer(0)
        LoginServerSetting.serverUrl = server.baseUrl()
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply {
            packageName = "com.google.android.webview"
            versionName = "120.0"
        })
    }

    override fun after() {
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    companion object {
        /** The screen LoginActivity's navigation shows now, or null before the first. */
        fun screen(activity: LoginActivity): Fragment? =
            (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
                .childFragmentManager.fragments.firstOrNull()
    }
}
