/*
 * Checks that step 1's social button on LoginActivity hands the NidOAuth access token to the login
 * server. Before the test, the token is registered with the server and signed in through NidOAuth.
 * The test then configures LoginManager with client info and the social button, launches
 * LoginActivity and taps the button. It polls until a LoginDefaultWebViewFragment has loaded the
 * snslogin URL. It then asserts the path, the token header and the presence of a device id header.
 */
package com.belmevik.workslogin.routes

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.config.LoginViewConfiguration
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.ui.LoginActivity
import com.naver.whaleclass.R
import com.navercorp.nid.NidOAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import unnamed.NaverLoginClientInfo

/**
 * Social login: for a host that shows the social button and gives the SDK's client
 * info, step 1's button asks the SDK (stand-in, signed in) and its access token opens
 * {auth}/login/mobile/snslogin/naver with the token header.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Before
    fun start() {
        server.addSnsToken(TOKEN, "student@school.example")
        // This must run after addSnsToken so that the token the button obtains is one the server
        // already knows.
        NidOAuth.signIn(TOKEN)
    }

    @After
    fun stop() {
        // Signing in with null after each test pairs with start's call, so that state held on
        // NidOAuth is not carried into later tests.
        NidOAuth.signIn(null)
    }

    @Test
    fun theSocialButtonLoadsTheSocialLoginPageWithTheToken() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = LoginManager.getInstance(context)
        // Both the client info and showNaverLogin are set here, before launch; the button's label
        // is looked up by text below, so it must be shown.
        manager.init(
            manager.configuration.copy(naverLoginClientInfo = NaverLoginClientInfo("client-id", "client-secret")),
            LoginViewConfiguration(showNaverLogin = true),
        )
        val login = loginIntent(LoginActivityMode.NONE)
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            compose.onNodeWithText(context.getString(R.string.login_step1_integrate_naver_id)).performClick()

            var screen: LoginDefaultWebViewFragment? = null
            var url: String? = null
            // The token fetch and the screen change finish asynchronously, so this waits up to 200
            // rounds of about 50 ms each, roughly 10 s.
            for (i in 0 until 200) {
                compose.waitForIdle()
                scenario.onActivity {
                    screen = screen(it) as? LoginDefaultWebViewFragment
                    url = screen?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                // An earlier page may already be loaded, so the loop keeps waiting until the
                // loaded URL is the snslogin one.
                if (url?.contains("/login/mobile/snslogin/") == true) break
                Thread.sleep(50)
            }
            // If no URL was ever loaded, url!! fails here with an exception instead of an
            // assertion message.
            assertTrue(url, url!!.startsWith(server.url("/login/mobile/snslogin/naver")))
            val headers = shadowOf(screen!!.webView).lastAdditionalHttpHeaders
            assertEquals(TOKEN, headers["X-WORKS-Sns-AccessToken"])
            // Only the presence of the device id header is checked, not its value.
            assertTrue(headers.toString(), headers.containsKey("WORKS-Device-Id"))
        }
    }

    private companion object {
        const val TOKEN = "sns-token-1"
    }
}
