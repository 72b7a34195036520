/*
 * Runs the whole sign-in from a fresh MainActivity through the login module's LoginActivity to the
 * tabs, using three rules: Compose for the tutorial and login screens, SchoolServer for the app
 * server, and LoginServerRule for the auth server that holds the accounts. Each test first
 * registers users on the auth server with signInOn, so the app server accepts that server's
 * sign-ins and sessions. signIn then taps the tutorial button, fills the login form, replays the
 * page's form post, and hands LoginActivity's result back to MainActivity. The tests then poll
 * with waitUntil and read preferences, server maps and tab URLs to check a restart, a school
 * without the mobile service, account change and sign-out.
 */
package com.naver.whaleclass

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.webkit.CookieManager
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.naver.whaleclass.common.WhaleClassPref
import com.naver.whaleclass.fcm.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.AppServer
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * From MainActivity's new-install start, a user signs in through the login screens on the
 * stand-ins (the login result is the app's account change: the change-account screen finishes the
 * login for the session and the tabs load), signs out, and changes account.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The empty rule starts no activity itself; the tests launch MainActivity and LoginActivity,
     * and the rule finds Compose nodes in whichever one is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = SchoolServer()

    /**
     * Supplies auth.server, on which signInOn registers the users and whose login page the form
     * post targets.
     */
    @get:Rule
    val auth = LoginServerRule()

    /**
     * The getter builds a new WhaleClassPref on each read, so every check sees the values stored
     * at that moment.
     */
    private val pref get() = WhaleClassPref(ApplicationProvider.getApplicationContext())

    @Before
    fun online() {
        // The login's continue action checks that the active network has internet.
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the INTERNET capability; without it the continue action would
        // stop at its network check.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    private fun tutorialShown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("tutorialFragment") != null

    /**
     * The change-account fragment must also be gone, because the login result passes through that
     * screen before the tabs are counted as shown.
     */
    private fun tabsShown(activity: MainActivity) =
        "https://mclass.whalespace.io/" == activity.mainViewModel.getTabUrl("home").value &&
            activity.supportFragmentManager.findFragmentByTag("changeAccountFragment") == null

    /** From the tutorial: "Sign in", the ID and password on the login screens, back to MainActivity. */
    private fun signIn(activity: MainActivity, email: String) {
        waitUntil { tutorialShown(activity) }
        compose.onNodeWithText(activity.getString(R.string.tutorial_login)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("tutorialFragment"))
        // The tap launched LoginActivity for a result. Its intent and request code are taken from
        // the shadow so the test can start it itself and later return the result under the same
        // code.
        val login = shadowOf(activity).nextStartedActivityForResult
        ActivityScenario.launchActivityForResult<LoginActivity>(login.intent).use { scenario ->
            compose.onNodeWithTag("login_id").performTextInput(email)
            compose.onNodeWithTag("login_continue").performClick()
            var page: LoginDefaultWebViewFragment? = null
            waitUntil {
                // The wait ends once the current login screen is the WebView fragment and its
                // WebView has loaded a URL, meaning the login page is up.
                scenario.onActivity { page = (screen(it) as? LoginDefaultWebViewFragment)?.takeIf { f -> shadowOf(f.webView).lastLoadedUrl != null } }
                page != null
            }
            // The page's form post, as the web view sends it and keeps the cookies it sets.
            val post = URL(auth.server.url("/login/device/mobile")).openConnection() as HttpURLConnection
            // Redirects are not followed, so the 302 and its Location header stay readable for
            // finishOnSuccessPage.
            post.instanceFollowRedirects = false
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write("loginParam=${URLEncoder.encode(email, "UTF-8")}&password=$PASSWORD".toByteArray()) }
            assertEquals(302, post.responseCode)
            // Header names are compared without regard to case, and every Set-Cookie value is
            // stored for the auth server's base URL, as the WebView would keep it.
            post.headerFields.filterKeys { "Set-Cookie".equals(it, true) }.values.flatten()
                .forEach { CookieManager.getInstance().setCookie(auth.server.baseUrl(), it) }
            val result = finishOnSuccessPage(scenario, page!!, post.getHeaderField("Location"), LoginManager.getInstance(activity))
            assertTrue(result.toString(), result is LoginResult.Success)
            // Delivers LoginActivity's result code and data to MainActivity's launcher under the
            // original request code, taking the place of the system's return.
            activity.activityResultRegistry.dispatchResult(login.requestCode, scenario.result.resultCode, scenario.result.resultData)
        }
    }

    @Test
    fun signInEndsOnTheTabsAndARestartGoesStraightThere() {
        // Only the teacher is registered on the auth server.
        app.signInOn(auth.server, PASSWORD, app.teacher)
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()

        signIn(start.get(), app.teacher.userId)
        waitUntil { tabsShown(start.get()) && app.server.accessLogs.containsKey(1001L) }
        // The fourth tab comes from the school's "notice" menu entry added in
        // SchoolServer.before().
        assertEquals(app.server.url() + "notice", start.get().mainViewModel.getTabUrl("fourth").value)
        assertNull(start.get().supportFragmentManager.findFragmentByTag("tutorialFragment"))
        assertTrue(pref.gSaasToken.isNotEmpty())
        assertEquals("1001", pref.userId)

        // Taking the first activity through its full teardown means the restart can rely only on
        // what sign-in persisted.
        start.pause().stop().destroy()
        val restart = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { SchoolServer.splashGone(restart) && tabsShown(restart) }
        assertNull(restart.supportFragmentManager.findFragmentByTag("tutorialFragment"))
    }

    @Test
    fun aSchoolWithoutTheServiceIsToldWhyAndStaysSignedOut() {
        val school = AppServer.Organization(9, "Nuri Elementary School")
        // The school has the main service but lacks "wclass_mobile", which the teacher's school in
        // SchoolServer.before() has.
        school.mainServices.add("wclass")
        val student = app.server.addUser(AppServer.User(2002L, "yoon@nuri.example", "Yoon", "STUDENT", school))
        app.signInOn(auth.server, PASSWORD, student)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        signIn(activity, student.userId)
        // The wait ends when the tutorial is back, the change-account screen has closed and a
        // snackbar has appeared.
        waitUntil {
            tutorialShown(activity) && activity.supportFragmentManager.findFragmentByTag("changeAccountFragment") == null &&
                activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null
        }
        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Only the end of the snackbar text is compared with the notPermission_serviceCode string.
        assertTrue(message.text.toString().endsWith(activity.getString(R.string.notPermission_serviceCode)))
        // An empty token means no session was kept, and no access log was sent either.
        assertEquals("", pref.gSaasToken)
        assertTrue(app.server.accessLogs.isEmpty())
    }

    @Test
    fun accountChangeReloadsTheTabsAndSignOutLeavesNoSession() {
        app.signInOn(auth.server, PASSWORD, app.teacher)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signIn(activity, app.teacher.userId)
        waitUntil { tabsShown(activity) }
        // The service is built before any token exists; onNewToken is called on it later, after
        // the account change.
        val push = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // Account change with the session still valid: the change-account screen brings the tabs back.
        activity.logout(true)
        // This is checked straight after logout(true), before any looper idling, so the tabs are
        // cleared at once; they are reloaded later.
        assertEquals("about:blank", activity.mainViewModel.getTabUrl("home").value)
        waitUntil { tabsShown(activity) }

        // Sign-out: the device's push token leaves the server, the stored session goes.
        push.onNewToken("push-token-1")
        // onNewToken registers the token for the signed-in teacher and stores it as the device
        // token.
        waitUntil { app.server.deviceUsers["push-token-1"] == app.teacher && pref.deviceToken == "push-token-1" }
        activity.logout(false)
        // push-token-1 was the only registration, so an empty map shows that sign-out removed it.
        waitUntil { tutorialShown(activity) && app.server.deviceUsers.isEmpty() && pref.deviceToken == null }
        assertEquals("about:blank", activity.mainViewModel.getTabUrl("home").value)
        assertEquals("", pref.gSaasToken)

        val restart = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { SchoolServer.splashGone(restart) && tutorialShown(restart) }
        // After sign-out, a new start never sets the home tab, so its URL stays null.
        assertNull(restart.mainViewModel.getTabUrl("home").value)
    }

    private companion object {
        const val PASSWORD = "secret"

        /** Runs the main looper until the condition holds, for at most 20 seconds (sign-in makes many calls). */
        fun waitUntil(condition: () -> Boolean) {
            // The deadline is wall-clock time, so slow looper work counts against the 20 seconds.
            val end = System.currentTimeMillis() + 20_000
            // The condition is tested before each pass, so the loop ends as soon as it holds or
            // once the deadline has passed.
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // The condition is checked once more after the loop, so a timeout fails the test here.
            assertTrue(condition())
        }
    }
}
