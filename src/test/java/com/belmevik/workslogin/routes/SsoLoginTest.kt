package com.belmevik.workslogin.routes

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.request
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.LoginServerRule.Companion.startLoginOnline
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginManager
import java.net.URLEncoder

/**
 * SSO: step 1's ID of a domain set up for SSO opens the auth server's page
 * in the system browser; the company sign-in there returns to the app through the return link
 * (SsoReturnLink), which starts LoginActivity in mode SSO_LOGIN at step 2; step 2 signs the ticket
 * with the SSO session id and the page ends with LOGIN_RESULT Success.
 */
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Test
    fun anIdOfAnSsoDomainSignsInThroughTheBrowserAndTheReturnLink() {
        server.addUser(EMAIL, "secret", 6006L, 16, 16)
        server.addSsoDomain("sso-school.example")
        server.addReturnLink("whaleclass_app", "whaleclass-login://sso-login")
        val (host, step1) = startLoginOnline()
        val manager = LoginManager.getInstance(host)

        var page: Uri? = null
        ActivityScenario.launchActivityForResult<LoginActivity>(step1).use { scenario ->
            compose.onNodeWithTag("login_id").performTextInput(EMAIL)
            compose.onNodeWithTag("login_continue").performClick()
            // The domain check answers useSsoLogin; the waiting screen opens the browser.
            for (i in 0 until 400) {
                compose.waitForIdle()
                scenario.onActivity { page = shadowOf(it).nextStartedActivity?.takeIf { b -> b.action == Intent.ACTION_VIEW }?.data }
                if (page != null) break
                Thread.sleep(50)
            }
        }
        assertTrue(page.toString(), page.toString().startsWith(server.url("/login/device/mobile")))
        assertEquals(EMAIL, page!!.getQueryParameter("loginParam"))

        // The browser: the company sign-in page, then its form, which hands the return link to the app.
        assertEquals(200, request(page.toString()).responseCode)
        val signIn = request(server.url("/login/device/mobile/sso"),
            form = "loginParam=${URLEncoder.encode(EMAIL, "UTF-8")}&password=secret&appType=whaleclass_app")
        assertEquals(302, signIn.responseCode)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = host.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(LoginActivity::class.java.name, target.name)
        link.setClassName(host, target.name)

        ActivityScenario.launchActivityForResult<LoginActivity>(link).use { scenario ->
            var step2: LoginStep2Fragment? = null
            var url: String? = null
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    step2 = screen(it) as? LoginStep2Fragment
                    url = step2?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url != null) break
                Thread.sleep(50)
            }
            assertTrue(url, url!!.startsWith(server.url("/login/device/mobile/sso?key=")))
            // The page as the web view loads it: the signed ticket signs the user in.
            val sso = request(url!!, shadowOf(step2!!.webView).lastAdditionalHttpHeaders)
            assertEquals(302, sso.responseCode)
            CookieManager.getInstance().setCookie(server.baseUrl(), sso.getHeaderField("Set-Cookie"))

            val result = finishOnSuccessPage(scenario, step2!!, sso.getHeaderField("Location"), manager)
            assertTrue(result.toString(), result is LoginResult.Success)
            assertEquals(EMAIL, manager.accountManager.getCurrentAccount()?.userId)
        }
    }

    private companion object {
        const val EMAIL = "teacher@sso-school.example"
    }
}
