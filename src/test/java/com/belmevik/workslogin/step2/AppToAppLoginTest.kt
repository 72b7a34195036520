/*
 * Signs a chosen shared account in again through the app-to-app code and checks each step. The
 * test adds a user to the login server and stores a signed-in account for that user as the active
 * account. It then opens the account list through LoginManager and answers the share-account
 * screen with a SELECT for that account. Next it waits for step 2's web view to load the callback
 * and checks the signed device-id header. Finally it replays that request itself and passes the
 * success redirect to finishOnSuccessPage, expecting LoginResult.Success with the chosen user as
 * the current account.
 */
package com.belmevik.workslogin.step2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.test.core.app.ActivityScenario
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.worksshareaccount.model.ShareAccountActionType
import com.belmevik.worksshareaccount.ui.ShareAccountActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountModel
import unnamed.AccountState
import unnamed.AccountType
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager
import unnamed.ReasonType
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The app-to-app code: an account chosen from the share-account list that keeps a
 * session signs in again through the app-to-app code; login step 2 loads the auth server's callback
 * with the signed device-id header, and the success redirect ends with LOGIN_RESULT back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class AppToAppLoginTest {
    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Before
    fun start() {
        // The ids 5005 and 15 reappear in the stored AccountModel and in the share id "5005-15",
        // so the account picked from the list matches this server user.
        server.addUser(EMAIL, "secret", 5005L, 15, 15)
    }

    @Test
    fun chosenAccountSignsInThroughTheAppToAppCode() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The secure id is written before the manager is obtained. The expected header falls back
        // to it when the configuration holds no device id.
        Settings.Secure.putString(host.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        val manager = LoginManager.getInstance(host)
        // The cookie of a live server session becomes the stored account's cookie, which is what
        // lets the app-to-app code sign the account in again.
        val cookie = server.signIn(EMAIL)
        val repository = manager.accountManager.repository
        val account = AccountModel(
            AccountType.ACTIVE, AccountState.USER_ID, ReasonType.NONE, System.currentTimeMillis(),
            5005L, 15, 15, EMAIL, false, false, cookie,
        )
        // The account that is active before the add, or null if none is stored, is passed to
        // addAccount together with the new account.
        val active = repository.storage.getAccounts().firstOrNull { it.status == AccountType.ACTIVE }
        // runBlocking makes the store and the selection finish before the list is opened.
        runBlocking { repository.addAccount(account, active, listOf(cookie)) { manager.selectAccount(it, true) } }

        // The launcher's callback is empty because the result is read through finishOnSuccessPage,
        // not here.
        val launcher = host.activityResultRegistry.register("login", ActivityResultContracts.StartActivityForResult()) {}
        manager.startAccountList(host, launcher)
        // Robolectric records the started LoginActivity intent instead of running it; the scenario
        // below launches it for real.
        val login = shadowOf(host).nextStartedActivityForResult.intent

        ActivityScenario.launchActivityForResult<LoginActivity>(login).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            // The entry screen shows the share-account list; the user picks the account.
            scenario.onActivity {
                val list = shadowOf(it).nextStartedActivityForResult
                assertEquals(ShareAccountActivity::class.java.name, list.intent.component?.className)
                // Delivers the share-account screen's answer as if the user had tapped the
                // account, using the request code the entry screen registered.
                it.activityResultRegistry.dispatchResult(list.requestCode, Activity.RESULT_OK, Intent()
                    .putExtra(ShareAccountActivity.EXTRA_ACTION_TYPE, ShareAccountActionType.SELECT.code)
                    .putExtra(ShareAccountActivity.EXTRA_SHARE_ACCOUNT_ID, "5005-15")
                    .putExtra(ShareAccountActivity.EXTRA_SHARE_ACCOUNT_USERNAME, EMAIL))
            }

            // Step 2 loads the callback URL that carries the code.
            var step2: LoginDefaultWebViewFragment? = null
            var url: String? = null
            // Step 2 can load after work off the main thread, so the loop polls up to 200 times at
            // 50 ms (about 10 s) and stops at the first callback URL.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    step2 = screen(it) as? LoginDefaultWebViewFragment
                    url = step2?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url?.contains("/login/device/app-to-app/callback") == true) break
                Thread.sleep(50)
            }
            // Fails here with a null error if no callback URL was loaded within the polling
            // window.
            val callback = url!!
            assertTrue(callback, callback.startsWith(server.url("/login/device/app-to-app/callback")))
            // The callback's loginParam must carry the chosen account's email.
            assertEquals(EMAIL, Uri.parse(callback).getQueryParameter("loginParam"))
            val headers = shadowOf(step2!!.webView).lastAdditionalHttpHeaders
            // The header is the device's id signed with the key-exchange device id (HMAC-SHA256).
            val deviceId = manager.configuration.deviceId ?: ANDROID_ID
            val mac = Mac.getInstance("HmacSHA256")
            // The MAC key is the value the server issued under "device-id"/"one-way", taken as
            // bytes. Any other key would yield a different Base64 header.
            mac.init(SecretKeySpec(server.issuedValue("device-id", "one-way").toByteArray(), "HmacSHA256"))
            assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(deviceId.toByteArray())), headers["WORKS-Device-Id"])

            // The page as the web view would load it: the stand-in signs the code's user in and
            // redirects to the success URL.
            val connection = URL(callback).openConnection() as HttpURLConnection
            // Redirects are off so the 302 and its Location header stay visible instead of being
            // followed.
            connection.instanceFollowRedirects = false
            // The recorded headers are replayed so the server sees the same signed device id the
            // web view sent.
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            assertEquals(302, connection.responseCode)
            // The session cookie goes into CookieManager so the web view's session holds it when
            // the success page is handled.
            CookieManager.getInstance().setCookie(server.baseUrl(), connection.getHeaderField("Set-Cookie"))
            val success = connection.getHeaderField("Location")

            // finishOnSuccessPage drives step 2 through the success URL and returns the
            // LoginResult that reaches the caller.
            val result = finishOnSuccessPage(scenario, step2!!, success, manager)
            assertTrue(result.toString(), result is LoginResult.Success)
            assertEquals(EMAIL, manager.accountManager.getCurrentAccount()?.userId)
        }
    }

    private companion object {
        const val EMAIL = "park@haneul.example"
        const val ANDROID_ID = "5a0e77c1d2b3f4a6"
    }
}
