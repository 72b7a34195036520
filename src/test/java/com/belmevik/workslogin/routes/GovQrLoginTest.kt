package com.belmevik.workslogin.routes

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.loginIntent
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager
import unnamed.LoginWebInterface

/**
 * Government QR login (issue 8, job 3): step 1's route to the QR screen loads the auth server's QR
 * page, which the host allow-list accepts because it is the auth server the configuration builds,
 * with the signed device-id header. The mobile ID: step 2's page hands its request to the mobile-ID
 * app, with the host's return scheme.
 */
@RunWith(RobolectricTestRunner::class)
class GovQrLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Test
    fun loadsTheQrPageOfTheAuthServer() {
        val login = loginIntent(LoginActivityMode.NONE)
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { it.getNavController()!!.navigate(R.id.action_loginStep1Fragment_to_govQrLoginFragment) }

            var screen: LoginDefaultWebViewFragment? = null
            var url: String? = null
            for (i in 0 until 200) {
                compose.waitForIdle()
                scenario.onActivity {
                    screen = screen(it) as? LoginDefaultWebViewFragment
                    url = screen?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url?.contains("/login/mobile/qr") == true) break
                Thread.sleep(50)
            }
            val page = Uri.parse(url!!)
            assertTrue(url, url!!.startsWith(server.url("/login/mobile/qr")))
            assertEquals("whaleclass_app", page.getQueryParameter("serviceCode"))
            val headers = shadowOf(screen!!.webView).lastAdditionalHttpHeaders
            assertTrue(headers.toString(), headers.containsKey("WORKS-Device-Id"))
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
}
