/*
 * Drives the signed-in account's info screen under Robolectric against a local auth server. signIn
 * makes the device look online, starts the server, and points LoginServerSetting at it. It then
 * creates and signs in a user there and stores that session's cookie as the selected account
 * through LoginManager's repository, so each test opens the screen already signed in. The tests
 * build LoginInfoActivity from the intent that startLoginInfo launches, then poll the main looper
 * until fetched text shows, because the screen's data arrives asynchronously.
 */
package com.belmevik.workslogin.info

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.belmevik.workslogin.config.LoginInfoViewConfiguration
import com.belmevik.workslogin.config.LoginServerSetting
import com.belmevik.workslogin.ui.info.LoginInfoActivity
import com.belmevik.workslogin.ui.modal.LoginModalWebViewActivity
import com.naver.whaleclass.R
import kotlinx.coroutines.runBlocking
import login.AuthServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountModel
import unnamed.AccountState
import unnamed.AccountType
import unnamed.LoginManager
import unnamed.ReasonType

/**
 * The login info screen as LoginManager opens it: it shows the signed-in
 * session that the auth stand-in knows, with its linked logins and two-step status.
 */
@RunWith(RobolectricTestRunner::class)
class LoginInfoScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: AuthServer

    @Before
    fun signIn() {
        // The device is online: the screen fetches only when the active network has internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Without the INTERNET capability on the active network the screen skips its fetch, and
        // every poll below would run out.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        server = AuthServer(0)
        LoginServerSetting.serverUrl = server.baseUrl()
        server.addUser(EMAIL, "secret", 3003L, 9, 9)
        server.linkLogin(EMAIL, "naver")
        server.setTwoStep(EMAIL, false)
        // signIn returns the session cookie, which becomes both the account's stored cookie and
        // the cookie list handed to addAccount, so the screen's requests carry this server
        // session.
        val cookie = server.signIn(EMAIL)
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = LoginManager.getInstance(host.applicationContext)
        val account = AccountModel(
            AccountType.ACTIVE, AccountState.USER_ID, ReasonType.NONE, System.currentTimeMillis(),
            3003L, 9, 9, EMAIL, false, false, cookie,
        )
        val repository = manager.accountManager.repository
        val active = repository.storage.getAccounts().firstOrNull { it.status == AccountType.ACTIVE }
        // addAccount receives whichever account is currently active, or null when none is;
        // runBlocking holds setup until it completes and its callback has selected the new
        // account.
        runBlocking { repository.addAccount(account, active, listOf(cookie)) { manager.selectAccount(it, true) } }
    }

    @After
    fun stop() {
        // Cleared before stopping so a later test never reaches this test's stopped server through
        // a stale URL.
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    @Test
    fun showsTheSignedInSession() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = host.activityResultRegistry.register("info", ActivityResultContracts.StartActivityForResult()) {}
        // Robolectric records the launch through launcher instead of starting the activity, so the
        // test reads the intent back and builds LoginInfoActivity from it.
        LoginManager.getInstance(host).startLoginInfo(host, LoginInfoViewConfiguration(), launcher)

        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(LoginInfoActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(LoginInfoActivity::class.java, started).setup().get()

        // Waits at most 100 passes of about 100 ms, roughly 10 seconds, for the signed-in user's
        // id to render. Each pass runs queued main-thread work first, and a timeout is left for
        // assertExists to report.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rule.onAllNodesWithText(EMAIL).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
        rule.onNodeWithText(EMAIL).assertExists()
        rule.onNodeWithText("naver").assertExists()
        rule.onNodeWithText(screen.getString(R.string.login_info_2step_on)).assertExists()
        rule.onNodeWithText(screen.getString(R.string.login_info_change_password)).assertExists()
    }

    /** The phone login row: the account has no phone login, so it opens the phone link page. */
    @Test
    fun thePhoneRowOpensThePhoneLinkPage() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = host.activityResultRegistry.register("info", ActivityResultContracts.StartActivityForResult()) {}
        LoginManager.getInstance(host).startLoginInfo(host, LoginInfoViewConfiguration(), launcher)
        val screen = Robolectric.buildActivity(LoginInfoActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .setup().get()
        // This text shows that the fetched account has no phone login; waiting for it ensures the
        // data has loaded before the row is clicked.
        val notLinked = screen.getString(R.string.login_info_phone_not_linked)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rule.onAllNodesWithText(notLinked).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
        rule.onNodeWithText(screen.getString(R.string.login_info_phone_login)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getNextStartedActivityForResult removes the recorded launch and returns null while none
        // exists, so the loop keeps polling, up to 100 passes of 50 ms, until the click's launch
        // appears.
        var page: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(screen).nextStartedActivityForResult?.intent
            if (page != null) break
            Thread.sleep(50)
        }
        assertEquals(LoginModalWebViewActivity::class.java.name, page!!.component?.className)
        // The page URL travels as the EXTRA_URL string extra; parsing it lets path and query be
        // checked separately, and the failure message shows the whole URL.
        val url = Uri.parse(page.getStringExtra("EXTRA_URL"))
        assertTrue(url.toString(), url.path!!.endsWith("/otherLogin/phone/link/view"))
        assertEquals("mobile_profile", url.getQueryParameter("usageCode"))
    }

    /** A page's link to another host that no installed app opens leaves the page as it is. */
    @Test
    fun aLinkNoAppOpensKeepsThePage() {
        val intent = LoginModalWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), server.baseUrl() + "/otherLogin/phone/link/view", 0)
        val page = Robolectric.buildActivity(LoginModalWebViewActivity::class.java, intent).setup().get()
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves an intent, which models a link that no installed app opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // The page's WebView is the first child of the content view; the test calls its client
        // directly instead of loading anything.
        val webView = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://help.other.example/guide")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client took the URL away from the WebView; the page must still be open
        // afterwards although no activity could take the link.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        assertFalse(page.isFinishing)
    }

    companion object {
        private const val EMAIL = "info@school.example"
    }
}
