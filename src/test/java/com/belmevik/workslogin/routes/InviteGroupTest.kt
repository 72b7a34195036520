/*
 * Opens LoginActivity with the extras a host would set, in the two group-invite modes, against the
 * auth server that LoginServerRule runs. The first test reads the invited account straight from
 * the intent and checks that Join finishes the activity as a cancel. The second registers an
 * invite code on the server and waits for the join page to load with it. It then posts the join
 * form itself and hands the redirect to finishOnSuccessPage, which completes the sign-in.
 */
package com.belmevik.workslogin.routes

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.loginIntent
import com.belmevik.workslogin.LoginServerRule.Companion.request
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.config.JoinInfo
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.invitegroup.InviteGroupFragment
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager

/**
 * Group invites, from LoginActivity started with the extras a host sets: in mode
 * INVITE_GROUP the screen shows the invited account from its extras (data-bound layout
 * invite_group_login) and its Join button ends with LOGIN_RESULT Cancel(isExplicit=true); in mode
 * INVITE_GROUP_WEB the join page loads with the invite code, and the form joins the inviting group,
 * ending with LOGIN_RESULT Success.
 */
@RunWith(RobolectricTestRunner::class)
class InviteGroupTest {
    @get:Rule
    val auth = LoginServerRule()

    /**
     * A getter, so every use calls LoginManager.getInstance again rather than holding one
     * reference.
     */
    private val manager get() = LoginManager.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun showsTheInvitedAccountAndItsJoinButtonCancels() {
        val intent = loginIntent(LoginActivityMode.INVITE_GROUP)
            .putExtra("EXTRA_ACCOUNT_NAME", "Kim Minji")
            .putExtra("EXTRA_ACCOUNT_INFO", "minji@school.example")
            .putExtra("EXTRA_USER_ID_NO", "5005")
            .putExtra("EXTRA_PHOTO_HASH", "")

        ActivityScenario.launchActivityForResult<LoginActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                // screen returns the fragment LoginActivity is showing; the cast fails the test if
                // the invite mode routed elsewhere.
                val root = (screen(it) as InviteGroupFragment).requireView()
                assertEquals("Kim Minji", root.findViewById<TextView>(R.id.account_name)!!.text.toString())
                assertEquals("minji@school.example", root.findViewById<TextView>(R.id.account_info)!!.text.toString())
                assertEquals(View.VISIBLE, root.findViewById<View>(R.id.main_view)!!.visibility)
                // Clicked inside onActivity, so it runs on the main thread; the idle that follows
                // lets the activity finish before its result is read.
                root.findViewById<View>(R.id.join)!!.performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
            // parseLoginResult turns the raw result code and data back into a LoginResult; true
            // marks the cancel as explicit.
            assertEquals(LoginResult.Cancel(true), manager.parseLoginResult(ActivityResult(scenario.result.resultCode, scenario.result.resultData)))
        }
    }

    @Test
    fun webInviteJoinsTheGroupThroughTheJoinPage() {
        auth.server.addInvite("inv-42", 21, 21)
        // The JoinInfo value becomes the join URL's from parameter, checked below.
        manager.init(manager.configuration.copy(joinInfo = JoinInfo("whaleclass")))
        val intent = loginIntent(LoginActivityMode.INVITE_GROUP_WEB)
            .putExtra("EXTRA_GROUP_INVITE_CODE", "inv-42")

        ActivityScenario.launchActivityForResult<LoginActivity>(intent).use { scenario ->
            var page: LoginDefaultWebViewFragment? = null
            var url: String? = null
            // Polls up to 400 passes of about 50 ms, roughly 20 seconds, and stops at the first
            // URL the fragment's WebView loads, so that first URL must already be the join page.
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    page = screen(it) as? LoginDefaultWebViewFragment
                    url = page?.let { f -> shadowOf(f.webView).lastLoadedUrl }
                }
                if (url != null) break
                Thread.sleep(50)
            }
            assertTrue(url, url!!.startsWith(auth.server.url("/join")))
            assertEquals("inv-42", Uri.parse(url).getQueryParameter("inviteCode"))
            assertEquals("whaleclass", Uri.parse(url).getQueryParameter("from"))

            // The page carries the code into its form; the form's post joins and signs in.
            assertTrue(request(url!!).inputStream.bufferedReader().readText().contains("value=\"inv-42\""))
            // Robolectric's WebView renders nothing, so the test posts the page's form to the
            // server itself with the same fields.
            val join = request(auth.server.url("/join"),
                form = "company=&name=Kim+Minji&email=minji%40school.example&password=secret&inviteCode=inv-42")
            assertEquals(302, join.responseCode)
            // The session cookie goes into CookieManager for the server's base URL, so
            // finishOnSuccessPage sees the signed-in session as the WebView would.
            CookieManager.getInstance().setCookie(auth.server.baseUrl(), join.getHeaderField("Set-Cookie"))

            val result = finishOnSuccessPage(scenario, page!!, join.getHeaderField("Location"), manager)
            assertTrue(result.toString(), result is LoginResult.Success)
            // The form names no domain, so the 21 given to addInvite reaching the new user's
            // domainId shows that the invite code placed the user.
            assertEquals(21, auth.server.user("minji@school.example").domainId)
            assertEquals("minji@school.example", manager.accountManager.getCurrentAccount()?.userId)
        }
    }
}
