package com.belmevik.workslogin.routes

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.config.LoginServerSetting
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.ui.LoginActivity
import com.naver.whaleclass.R
import login.AuthServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import unnamed.LoginDefaultWebViewFragment

/**
 * Social login (issue 8, job 1): step 1's route to the social screen with the social service's code
 * and the SDK's access token loads {auth}/login/mobile/snslogin/{code} with the token header.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: AuthServer

    @Before
    fun start() {
        server = AuthServer(0)
        LoginServerSetting.serverUrl = server.baseUrl()
        server.addSnsToken(TOKEN, "student@school.example")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply {
            packageName = "com.google.android.webview"
            versionName = "120.0"
        })
    }

    @After
    fun stop() {
        LoginServerSetting.serverUrl = null
        server.stop()
    }

    @Test
    fun loadsTheSocialLoginPageWithTheToken() {
        val login = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
            .putExtra("EXTRA_LOGIN_MODE", LoginActivityMode.NONE)
            .putExtra("EXTRA_IS_LOGGED_IN", false)
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                it.getNavController()!!.navigate(
                    R.id.action_loginStep1Fragment_to_socialLoginFragment,
                    bundleOf("ARGS_SNS_CODE" to "naver", "ARGS_ACCESS_TOKEN" to TOKEN),
                )
            }

            var screen: LoginDefaultWebViewFragment? = null
            var url: String? = null
            for (i in 0 until 200) {
                compose.waitForIdle()
                scenario.onActivity {
                    val navHost = it.supportFragmentManager.fragments.first { f -> f is NavHostFragment } as NavHostFragment
                    screen = navHost.childFragmentManager.fragments.firstOrNull() as? LoginDefaultWebViewFragment
                    url = screen?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url?.contains("/login/mobile/snslogin/") == true) break
                Thread.sleep(50)
            }
            assertTrue(url, url!!.startsWith(server.url("/login/mobile/snslogin/naver")))
            val headers = shadowOf(screen!!.webView).lastAdditionalHttpHeaders
            assertEquals(TOKEN, headers["X-WORKS-Sns-AccessToken"])
            assertTrue(headers.toString(), headers.containsKey("WORKS-Device-Id"))
        }
    }

    private companion object {
        const val TOKEN = "sns-token-1"
    }
}
