package com.belmevik.workslogin.step1

import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.LoginServerRule.Companion.startLoginOnline
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Sign in with ID and password, step 1, from LoginActivity as LoginManager starts
 * it, against the auth stand-in: a blank ID shows its message; a good ID passes the continue
 * action's checks and the domain check (verifyDomain), step 2 loads the login page for it, and the
 * page's sign-in with the password ends with LOGIN_RESULT back to the caller, logged in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginStep1Test {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Before
    fun start() {
        server.addUser(EMAIL, "secret", 4004L, 11, 11)
    }

    @Test
    fun blankIdShowsItsMessageAndAGoodIdAndPasswordEndLoggedIn() {
        val (host, login) = startLoginOnline()
        val manager = LoginManager.getInstance(host)

        ActivityScenario.launchActivityForResult<LoginActivity>(login).use { scenario ->
            compose.onNodeWithTag("login_continue").performClick()
            compose.onNodeWithTag("login_error").assertTextEquals(host.getString(R.string.login_error_step1_no_id))

            compose.onNodeWithTag("login_id").performTextInput(EMAIL)
            compose.onNodeWithTag("login_continue").performClick()
            // The domain check passes and step 2 loads the login page for this ID.
            var step2: LoginDefaultWebViewFragment? = null
            var url: String? = null
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    step2 = screen(it) as? LoginDefaultWebViewFragment
                    url = step2?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url != null) break
                Thread.sleep(50)
            }
            val page = url!!
            assertTrue(page, page.startsWith(server.url("/login/device/mobile")))
            assertEquals(EMAIL, Uri.parse(page).getQueryParameter("loginParam"))

            // The user signs in on the page: its form post, as the web view would send it.
            val connection = URL(server.url("/login/device/mobile")).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write("loginParam=${URLEncoder.encode(EMAIL, "UTF-8")}&password=secret".toByteArray()) }
            assertEquals(302, connection.responseCode)
            CookieManager.getInstance().setCookie(server.baseUrl(), connection.getHeaderField("Set-Cookie"))
            val success = connection.getHeaderField("Location")
            val result = finishOnSuccessPage(scenario, step2!!, success, manager)
            assertTrue(result.toString(), result is LoginResult.Success)
            assertEquals(EMAIL, manager.accountManager.getCurrentAccount()?.userId)
        }
    }

    private companion object {
        const val EMAIL = "lee@sejong.example"
    }
}
