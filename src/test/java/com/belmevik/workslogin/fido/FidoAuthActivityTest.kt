package com.belmevik.workslogin.fido

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.config.LoginServerSetting
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity
import fido.FidoAuthenticator
import login.AuthServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FidoDeviceSetting
import java.net.HttpURLConnection
import java.net.URL

/**
 * Issue 9: FidoAuthActivity as the module starts it, against the auth server stand-in and the
 * stand-in authenticator that Play services would reach.
 */
@RunWith(RobolectricTestRunner::class)
class FidoAuthActivityTest {
    private val email = "kim@school.example"
    private lateinit var server: AuthServer
    private lateinit var authenticator: FidoAuthenticator
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server = AuthServer(0)
        server.addUser(email, "secret", 1001L, 10, 20)
        LoginServerSetting.serverUrl = server.baseUrl()
        authenticator = FidoAuthenticator(context)
        FidoDeviceSetting.device = authenticator
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    @After
    fun stop() {
        FidoDeviceSetting.device = null
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    @Test
    fun registrationStoresTheCredential() {
        register()
        assertEquals(1, server.fido().credentialCount(email))
        assertEquals(1, authenticator.credentialCount())
    }

    @Test
    fun loginWithTheRegisteredDeviceSucceeds() {
        register()
        val activity = Robolectric.buildActivity(
            FidoAuthActivity::class.java,
            Intent(context, FidoAuthActivity::class.java).putExtra("loginParam", email).putExtra("countryCode", "KR")
        ).setup().get()
        approveOnAuthenticator(activity)
        val login = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        val authResponse = login.intent.getStringExtra("EXTRA_FIDO_LOGIN_AUTH_RESPONSE_URL")!!
        assertTrue(activity.isFinishing)
        // Step 2 of the login screen posts the URL's query to its path (LoginEvent.PostWebView).
        val (path, query) = authResponse.split("?", limit = 2)
        assertEquals(200, post(path, query))
        assertEquals(listOf(email), server.fido().signedIn())
    }

    @Test
    fun refusedApprovalCancelsTheRequest() {
        register()
        val requestId = server.fido().requestApproval(email)
        val activity = Robolectric.buildActivity(
            FidoAuthActivity::class.java,
            Intent(context, FidoAuthActivity::class.java).putExtra("isAuthRequest", true).putExtra("fidoRequestId", requestId)
        ).setup().get()
        // The request is valid: the authenticator's prompt comes up over the request screen.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("CANCELED", server.fido().approval(requestId).status)
    }

    /** Signs in on the login page (as the web view does), then registers this device. */
    private fun register() {
        assertEquals(302, post(server.url("/login/device/mobile"), "loginParam=kim%40school.example&password=secret"))
        val activity = Robolectric.buildActivity(
            FidoAuthActivity::class.java,
            Intent(context, FidoAuthActivity::class.java).putExtra("isEnrollment", true)
        ).setup().get()
        approveOnAuthenticator(activity)
        waitFor { activity.isFinishing.takeIf { it } }
    }

    /** The user confirms with the screen lock on the authenticator's prompt. */
    private fun approveOnAuthenticator(activity: Activity) {
        val prompt = waitFor { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, authenticator.approve(prompt.intent))
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun post(url: String, form: String): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.responseCode
    }
}
