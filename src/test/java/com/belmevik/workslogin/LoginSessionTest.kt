package com.belmevik.workslogin

import android.os.Looper
import android.webkit.WebView
import com.belmevik.workslogin.config.LoginServerSetting
import com.belmevik.workslogin.model.ExtendTokenResult
import com.belmevik.workslogin.model.LogoutResult
import kotlinx.coroutines.runBlocking
import login.AuthServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL
import unnamed.AccountModel
import unnamed.AccountState
import unnamed.AccountType
import unnamed.LoginManager
import unnamed.ReasonType
import unnamed.extendToken

/**
 * A signed-in session against the auth stand-in: LoginManager extends the
 * account's session, and its API logout ends the session and leaves no account behind; with a
 * context it logs out through the auth server's logout page in a web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoginSessionTest.RecordingWebView::class])
class LoginSessionTest {
    private lateinit var server: AuthServer
    private lateinit var manager: LoginManager
    private lateinit var cookie: String
    private lateinit var account: AccountModel

    @Before
    fun signIn() {
        server = AuthServer(0)
        LoginServerSetting.serverUrl = server.baseUrl()
        manager = LoginManager.getInstance(RuntimeEnvironment.getApplication())
        cookie = server.signIn(EMAIL)
        // Registered as the login's web view screen registers a finished login: the account that
        // was active before becomes inactive.
        account = AccountModel(
            AccountType.ACTIVE, AccountState.USER_ID, ReasonType.NONE, System.currentTimeMillis(),
            2002L, 8, 8, EMAIL, false, false, cookie,
        )
        val repository = manager.accountManager.repository
        val active = repository.storage.getAccounts().firstOrNull { it.status == AccountType.ACTIVE }
        runBlocking { repository.addAccount(account, active, listOf(cookie)) { manager.selectAccount(it, true) } }
    }

    companion object {
        private const val EMAIL = "session@school.example"
    }

    /** Robolectric's WebView, keeping the last one that loaded a page (the logout makes its own). */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            last = realView as WebView
        }

        companion object {
            @Volatile
            var last: WebView? = null
        }
    }

    @After
    fun stop() {
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    @Test
    fun tokenExtensionReachesTheServer() {
        var result: ExtendTokenResult<String>? = null
        runBlocking { manager.extendToken({ result = it }, { result = it })(this) }

        assertEquals(ExtendTokenResult.Success(AuthServer.SESSION_SECONDS.toString()), result)
        assertNotNull(server.sessionExpiry(cookie))
    }

    @Test
    fun logoutLeavesNoAccountToken() {
        var result: LogoutResult? = null
        manager.logout(null, account, { result = it }, { result = it })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(LogoutResult.Success, result)
        assertNull(manager.accountManager.repository.storage.getAccounts().firstOrNull { it.userId == EMAIL })
        assertNull(server.sessionUser(cookie))
    }

    @Test
    fun webViewLogoutEndsOnTheSuccessPage() {
        var result: LogoutResult? = null
        manager.logout(RuntimeEnvironment.getApplication(), account, { result = it }, { result = it })
        var page: WebView? = null
        val end = System.currentTimeMillis() + 10_000
        while (page == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            page = RecordingWebView.last?.takeIf { shadowOf(it).lastLoadedUrl == server.url("/logout/mobile") }
            Thread.sleep(20)
        }
        // The page as the web view loads it with the session cookie: the server ends the session
        // and redirects to the success page, which the logout client reads.
        val connection = URL(shadowOf(page!!).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("Cookie", cookie)
        val success = connection.getHeaderField("Location")
        val client = shadowOf(page).webViewClient
        client.onPageStarted(page, success, null)
        client.onPageFinished(page, success)
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(LogoutResult.Success, result)
        assertNull(server.sessionUser(cookie))
        // As the API logout does, the web-view logout leaves no account behind.
        assertNull(manager.accountManager.repository.storage.getAccounts().firstOrNull { it.userId == EMAIL })
    }
}
