package unnamed

import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import com.naver.whaleclass.common.WhaleClassPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import server.AppServer

/** Issue 5 job 1: a settings entry (help) opens its web page over the settings screen of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingWebPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = AppServer(0)

    @Before
    fun start() {
        server.start()
        System.setProperty("whaleclass.server", server.url())
        val school = AppServer.Organization(7, "School")
        school.mainServices.add("wclass")
        school.subServices.add("wclass_mobile")
        server.addUser(AppServer.User(11L, "teacher@school.example", "Kim", "TEACHER", school))
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0" })
        // A device has an ANDROID_ID; the access log sent after sign-in names it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f1c2a9e7d3b4c60")
        val token = server.signIn("teacher@school.example")
        WhaleClassPref(RuntimeEnvironment.getApplication()).gSaasToken = token
        CookieManager.getInstance().setCookie(server.url(), "NEO_SES=$token")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("whaleclass.server")
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun helpEntryOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        idleUntil { fragments.findFragmentByTag("splashFragment")?.isAdded != true }

        activity.showSettings()
        idleUntil { fragments.findFragmentByTag("settingFragment")?.isResumed == true }
        rule.onNodeWithText(activity.getString(R.string.settings_help)).performClick()
        idleUntil { fragments.findFragmentByTag("helpFragment")?.view != null }

        val page = fragments.findFragmentByTag("helpFragment") as SettingWebViewFragment
        val webView = page.requireView().findViewById<WebView>(R.id.webView)!!
        assertEquals("https://help.app.example/en/classroom/", shadowOf(webView).lastLoadedUrl)
        assertEquals(activity.getString(R.string.settings_help), page.requireView().findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
    }
}
