package com.belmevik.workslogin.routes

import android.content.Intent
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

/**
 * SSO (issue 8, job 2): step 1's SSO route opens the auth server's login page in the system browser;
 * the browser's return link (SsoReturnLink) starts LoginActivity in mode SSO_LOGIN, at step 2 with
 * the redirect URL.
 */
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Test
    fun opensTheBrowserAndTheReturnLinkComesBackToStep2() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val login = loginIntent(LoginActivityMode.NONE)
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                // Step 1's route for an SSO domain.
                it.getNavController()!!.navigate(
                    R.id.action_loginStep1Fragment_to_loginSsoWaitingFragment,
                    bundleOf("LOGIN_SSO_EMAIL" to EMAIL),
                )
            }
            // The waiting screen's spinner never settles: the compose rule stops infinite animations.
            compose.waitForIdle()
            scenario.onActivity {
                val browser = shadowOf(it).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, browser.action)
                val page = browser.data!!
                assertTrue(page.toString(), page.toString().startsWith(server.url("/login/device/mobile")))
                assertEquals(EMAIL, page.getQueryParameter("loginParam"))
                assertEquals("true", page.getQueryParameter("isExternalBrowser"))
            }
        }

        // The browser hands the return link to the app.
        val redirect = server.url("/login/device/mobile/sso") + "?key=k1"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("whaleclass-login://sso-login?redirectUrl=" + Uri.encode(redirect)))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = context.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(LoginActivity::class.java.name, target.name)
        link.setClassName(context, target.name)
        ActivityScenario.launch<LoginActivity>(link).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                val step2 = screen(it) as LoginStep2Fragment
                assertEquals(redirect, step2.requireArguments().getString("LOGIN_STEP2_SSO_REDIRECT_URL"))
            }
            // Step 2 goes on with the key exchange and loads its page; the test ends after that.
            var url: String? = null
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    url = shadowOf((screen(it) as LoginStep2Fragment).webView).lastLoadedUrl
                }
                if (url?.startsWith(server.url("/login")) == true) break
                Thread.sleep(50)
            }
            assertTrue(url.toString(), url!!.startsWith(server.url("/login")))
        }
    }

    private companion object {
        const val EMAIL = "teacher@sso-school.example"
    }
}
