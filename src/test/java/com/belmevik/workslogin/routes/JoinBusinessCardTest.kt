package com.belmevik.workslogin.routes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.ocr.integration.BusinessCardActivity
import com.belmevik.workslogin.config.JoinInfo
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.join.JoinFragment
import com.belmevik.workslogin.ui.join.UnJoinedWebFragment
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
import unnamed.BusinessCardParseResponse
import unnamed.LoginManager
import unnamed.LoginWebInterface
import unnamed.OCROrganization
import unnamed.Stage

/**
 * Join (issue 8) with the business-card scan (issue 11): the join page of the configuration's
 * JoinInfo asks for the account options; the sheet's button starts the scan for a new domain, and
 * the card the scan hands back goes to the page's callback. The unjoined login starts at the auth
 * server's login page.
 */
@RunWith(RobolectricTestRunner::class)
class JoinBusinessCardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    @Test
    fun theOptionsSheetScansACardForTheJoinPage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = LoginManager.getInstance(context)
        manager.init(manager.configuration.copy(joinInfo = JoinInfo("whaleclass")))
        val login = loginIntent(LoginActivityMode.JOIN)
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            var join: JoinFragment? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    join = screen(it) as? JoinFragment
                }
                if (join?.let { shadowOf(it.webView).lastLoadedUrl } != null) break
                Thread.sleep(50)
            }
            val webView = join!!.webView
            assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith(server.url("/join")))

            // The page's button, on the WebView's own thread.
            val page = shadowOf(webView).getJavascriptInterface("worksAuth") as LoginWebInterface
            Thread { page.openJoinAccountOptions("""{"callback":"fillCard"}""") }.apply { start() }.join()
            shadowOf(Looper.getMainLooper()).idle()
            compose.onNodeWithText(context.getString(R.string.join_options_scan_business_card)).performClick()

            scenario.onActivity {
                val scan = shadowOf(it).nextStartedActivityForResult
                assertEquals(BusinessCardActivity::class.java.name, scan.intent.component!!.className)
                assertEquals(Stage.DOMAIN_CREATION, scan.intent.getSerializableExtra("extra_key_purpose"))
                val card = BusinessCardParseResponse(organizations = listOf(OCROrganization(content = "Sejong School")))
                shadowOf(it).receiveResult(scan.intent, Activity.RESULT_OK,
                    Intent().putExtra(BusinessCardActivity.EXTRA_KEY_BUSINESS_CARD, card))
            }
            shadowOf(Looper.getMainLooper()).idle()
            val script = shadowOf(webView).lastEvaluatedJavascript
            assertTrue(script, script.startsWith("fillCard(") && script.contains("Sejong School"))
        }
    }

    @Test
    fun unjoinedLoginStartsAtTheLoginPage() {
        val login = loginIntent(LoginActivityMode.UNJOINED_LOGIN)
        ActivityScenario.launch<LoginActivity>(login).use { scenario ->
            var url: String? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    url = (screen(it) as? UnJoinedWebFragment)?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url != null) break
                Thread.sleep(50)
            }
            assertTrue(url, url!!.startsWith(server.url("/login/device/mobile")))
        }
    }
}
