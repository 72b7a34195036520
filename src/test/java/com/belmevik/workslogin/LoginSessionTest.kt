package com.belmevik.workslogin

import android.os.Looper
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
import unnamed.AccountModel
import unnamed.AccountState
import unnamed.AccountType
import unnamed.LoginManager
import unnamed.ReasonType
import unnamed.extendToken

/**
 * A signed-in session (issue 10, jobs 2 and 3) against the auth stand-in: LoginManager extends the
 * account's session, and its API logout ends the session and leaves no account behind.
 */
@RunWith(RobolectricTestRunner::class)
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
}
