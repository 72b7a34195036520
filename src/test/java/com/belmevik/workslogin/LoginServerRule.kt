package com.belmevik.workslogin

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.WebResourceRequest
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.config.LoginServerSetting
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import login.AuthServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager
import java.net.HttpURLConnection
import java.net.URL

/**
 * The auth server stand-in for a test of the login screens: started and set as the module's server,
 * with a WebView package installed for the login pages and the device (its ANDROID_ID) known to the
 * server; stopped after the test.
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
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID).isNullOrBlank()) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        }
        server.addDevice(Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID))
    }

    override fun after() {
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    companion object {
        /**
         * A host starts the login as an app does, with the device online (step 1's continue action
         * checks that the active network has internet): the host and step 1's intent.
         */
        fun startLoginOnline(configure: (LoginManager) -> Unit = {}): Pair<ComponentActivity, Intent> {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val connectivity = host.getSystemService(ConnectivityManager::class.java)!!
            val online = ShadowNetworkCapabilities.newInstance()
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
            val manager = LoginManager.getInstance(host)
            configure(manager)
            val launcher = host.activityResultRegistry.register("login", ActivityResultContracts.StartActivityForResult()) {}
            manager.startLogin(host, false, launcher)
            return host to shadowOf(host).nextStartedActivityForResult.intent
        }

        /** The device's ANDROID_ID when the test sets none (the one the school fixture sets too). */
        const val ANDROID_ID = "5f1c2a9e7d3b4c60"

        /** LoginActivity's intent for [mode], as LoginManager starts it for a user not logged in. */
        fun loginIntent(mode: LoginActivityMode): Intent =
            Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
                .putExtra("EXTRA_LOGIN_MODE", mode)
                .putExtra("EXTRA_IS_LOGGED_IN", false)

        /**
         * A page as the web view (or the browser) asks for it, not following redirects: a GET with
         * [headers], or the [form] posted.
         */
        fun request(url: String, headers: Map<String, String> = emptyMap(), form: String? = null): HttpURLConnection =
            (URL(url).openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                headers.forEach { (name, value) -> setRequestProperty(name, value) }
                if (form != null) {
                    requestMethod = "POST"
                    doOutput = true
                    outputStream.use { it.write(form.toByteArray()) }
                }
            }

        /** The screen LoginActivity's navigation shows now, or null before the first. */
        fun screen(activity: LoginActivity): Fragment? =
            (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
                .childFragmentManager.fragments.firstOrNull()

        /**
         * The login page's redirect to [successUrl], as the web view hands it to the page's client; then
         * waits until LoginActivity finishes and reads its result.
         */
        fun finishOnSuccessPage(
            scenario: ActivityScenario<LoginActivity>, page: LoginDefaultWebViewFragment, successUrl: String, manager: LoginManager,
        ): LoginResult {
            val redirect = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(successUrl)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders(): Map<String, String> = emptyMap()
            }
            scenario.onActivity { assertTrue(shadowOf(page.webView).webViewClient.shouldOverrideUrlLoading(page.webView, redirect)) }
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                var finishing = scenario.state == Lifecycle.State.DESTROYED
                if (!finishing) scenario.onActivity { finishing = it.isFinishing }
                if (finishing) break
                Thread.sleep(50)
            }
            return manager.parseLoginResult(ActivityResult(scenario.result.resultCode, scenario.result.resultData))
        }
    }
}
