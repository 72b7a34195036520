package com.belmevik.workslogin.routes

import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.config.LoginViewConfiguration
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.loginIntent
import com.belmevik.workslogin.LoginServerRule.Companion.request
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.LoginServerRule.Companion.startLoginOnline
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager
import unnamed.LoginWebInterface
import java.net.URLEncoder

/**
 * Government QR login: a host of the PPP product sees step 1's "Signing in on several
 * devices" notice, whose tap opens the QR screen; a host of another product sees no notice. The
 * auth server's QR page passes the host check (the configured server's own origin) and loads with
 * the signed device-id header; the code approved from the scanning device signs its user in, ending
 * with LOGIN_RESULT Success.
 * The mobile ID: step 2's page hands its request to the mobile-ID app, with the host's return scheme.
 */
@RunWith(RobolectricTestRunner::class)
class GovQrLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Test
    fun pppsMultiDeviceNoticeOpensTheQrPageWhoseApprovedCodeSignsItsUserIn() {
        server.addUser(EMAIL, "secret", 7007L, 17, 17)
        val notice = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.login_step1_multi_device_ppp)
        // The app's own product shows step 1 without the notice.
        ActivityScenario.launch<LoginActivity>(startLoginOnline().second).use {
            compose.onNodeWithTag("login_continue").assertExists()
            compose.onNodeWithText(notice).assertDoesNotExist()
        }
        val (host, login) = startLoginOnline {
            it.init(it.configuration.copy(product = Configuration.Product.PPP), LoginViewConfiguration(isPPP = true))
        }
        val manager = LoginManager.getInstance(host)
        ActivityScenario.launchActivityForResult<LoginActivity>(login).use { scenario ->
            compose.onNodeWithText(notice).performScrollTo().performClick()

            var screen: LoginDefaultWebViewFragment? = null
            var url: String? = null
            for (i in 0 until 400) {
                compose.waitForIdle()
                scenario.onActivity {
                    screen = screen(it) as? LoginDefaultWebViewFragment
                    url = screen?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url?.contains("/login/mobile/qr") == true) break
                Thread.sleep(50)
            }
            assertTrue(url, url!!.startsWith(server.url("/login/mobile/qr")))
            assertEquals("whaleclass_app", Uri.parse(url).getQueryParameter("serviceCode"))

            // The page as the web view loads it shows a code; the scanning device approves it; the
            // page's check then signs the user in.
            val page = request(url!!, shadowOf(screen!!.webView).lastAdditionalHttpHeaders)
            assertEquals(200, page.responseCode)
            val code = Regex("<p id=\"qr\">([^<]+)</p>").find(page.inputStream.bufferedReader().readText())!!.groupValues[1]
            val approve = request(server.url("/login/mobile/qr/approve"),
                form = "code=$code&loginParam=${URLEncoder.encode(EMAIL, "UTF-8")}&password=secret")
            assertEquals(200, approve.responseCode)
            val check = request(server.url("/login/mobile/qr/check?code=$code"))
            assertEquals(302, check.responseCode)
            CookieManager.getInstance().setCookie(server.baseUrl(), check.getHeaderField("Set-Cookie"))

            val result = finishOnSuccessPage(scenario, screen!!, check.getHeaderField("Location"), manager)
            assertTrue(result.toString(), result is LoginResult.Success)
            assertEquals(EMAIL, manager.accountManager.getCurrentAccount()?.userId)
        }
    }

    @Test
    fun step2HandsTheMobileIdRequestToItsApp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val manager = LoginManager.getInstance(context)
        manager.init(manager.configuration.copy(callbackURLScheme = "whaleclass-login"))
        val login = loginIntent(LoginActivityMode.NONE)
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                it.getNavController()!!.navigate(R.id.action_loginStep1Fragment_to_loginStep2Fragment,
                    bundleOf("LOGIN_STEP2_LOGIN_PARAM" to "kim@gov.example"))
            }
            var step2: LoginStep2Fragment? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    step2 = screen(it) as? LoginStep2Fragment
                }
                if (step2?.view != null) break
                Thread.sleep(50)
            }
            // The page's call, on the WebView's own thread.
            val page = shadowOf(step2!!.webView).getJavascriptInterface("worksAuth") as LoginWebInterface
            Thread { page.bmcLogin("""{"requestUrl":"https://id.gov.example/verify?req=7","nonce":"n-7"}""") }.apply { start() }.join()
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                val app = shadowOf(it).nextStartedActivityForResult.intent
                assertEquals("kr.go.id.bmc.VERIFY_VP", app.action)
                assertEquals("https://id.gov.example/verify?req=7&callbackURLScheme=whaleclass-login", app.dataString)
            }
        }
    }

    private companion object {
        const val EMAIL = "choi@civic.example"
    }
}
