package com.belmevik.workslogin.routes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ImageButton
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.loginIntent
import com.belmevik.workslogin.LoginServerRule.Companion.request
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.config.UnJoinedInfo
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.join.UnJoinedWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginManager
import java.net.HttpURLConnection

/**
 * Unjoined login: a host starts LoginActivity in mode UNJOINED_LOGIN with a guest's
 * UnJoinedInfo; the screen loads, signed, the auth server's page for that guest (its guest type,
 * domain, tenant, hash code and instance) in the host's colours, and the guest's sign-in ends with
 * LOGIN_RESULT Success, a guest account stored and fidoRegisterEnabled as the guest's domain allows.
 * A hash code the server does not know is told on the page.
 */
@RunWith(RobolectricTestRunner::class)
class UnJoinedLoginTest {
    @get:Rule
    val auth = LoginServerRule()

    private val manager get() = LoginManager.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun eachGuestSignsInOnItsOwnPage() {
        auth.server.addGuest("h-18", "kim@guest.example", "secret", 8101L, 18, 18)
        auth.server.addGuest("h-19", "lee@guest.example", "secret", 8102L, 19, 19)
        auth.server.allowFidoRegister(18)
        val guests = listOf(UnJoinedInfo("EXTERNAL", "18", "18", "h-18", "i-1", Color.RED, Color.BLUE) to "kim@guest.example",
            UnJoinedInfo("EXTERNAL", "19", "19", "h-19", "i-2") to "lee@guest.example")
        for ((info, email) in guests) {
            openGuestPage(info) { scenario, screen, page ->
                assertEquals(200, page.responseCode)
                assertTrue(page.inputStream.bufferedReader().readText().contains(email))
                val signIn = request(auth.server.url("/login/device/mobile"), form = "loginParam=${Uri.encode(email)}&password=secret")
                CookieManager.getInstance().setCookie(auth.server.baseUrl(), signIn.getHeaderField("Set-Cookie"))

                val result = finishOnSuccessPage(scenario, screen, signIn.getHeaderField("Location"), manager)
                assertTrue(result.toString(), result is LoginResult.Success)
                assertEquals(info.domainId == "18", (result as LoginResult.Success).fidoRegisterEnabled)
                assertEquals(email, result.account?.userId)
                assertTrue(manager.accountManager.getCurrentAccount()!!.isGuest)
            }
        }
    }

    @Test
    fun anUnknownHashCodeIsToldOnThePage() {
        auth.server.addGuest("h-18", "kim@guest.example", "secret", 8101L, 18, 18)
        openGuestPage(UnJoinedInfo("EXTERNAL", "18", "18", "h-99", "i-1")) { _, _, page ->
            assertEquals(404, page.responseCode)
            assertTrue(page.errorStream.bufferedReader().readText().contains("not known"))
        }
    }

    /** Starts the route with [info] and hands on the guest's page as the screen's web view asks for it. */
    private fun openGuestPage(info: UnJoinedInfo, check: (ActivityScenario<LoginActivity>, UnJoinedWebFragment, HttpURLConnection) -> Unit) {
        val login = loginIntent(LoginActivityMode.UNJOINED_LOGIN).putExtra(UnJoinedWebFragment.EXTRA_UNJOINED_INFO, info)
        ActivityScenario.launchActivityForResult<LoginActivity>(login).use { scenario ->
            var screen: UnJoinedWebFragment? = null
            var url: String? = null
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    screen = screen(it) as? UnJoinedWebFragment
                    url = screen?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url?.startsWith(auth.server.url("/login/device/mobile")) == true) break
                Thread.sleep(50)
            }
            val query = Uri.parse(url)
            assertEquals(listOf(info.guestType, info.domainId, info.tenantId, info.hashCode, info.instance),
                listOf("guestType", "domainId", "tenantId", "hashCode", "instance").map(query::getQueryParameter))
            val root = screen!!.requireView() as ViewGroup
            assertEquals(info.backgroundColor, (root.background as? ColorDrawable)?.color)
            val back = root.getChildAt(0) as ImageButton
            assertEquals(info.backButtonColor, back.imageTintList?.defaultColor)
            // The back arrow is its icon's size at the screen's start, not a strip across it.
            assertEquals(listOf(0, back.paddingLeft + back.drawable.intrinsicWidth + back.paddingRight), listOf(back.left, back.width))
            check(scenario, screen!!, request(url!!, shadowOf(screen!!.webView).lastAdditionalHttpHeaders))
        }
    }
}
