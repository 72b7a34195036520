/*
 * Starts MainActivity signed in through the SchoolServer rule, takes the JavaScript interface
 * named "native" from the home page's WebView and calls its handleLink on a separate thread, as a
 * page would. It then waits for the settings fragment, clicks the help entry in its Compose UI and
 * checks the URL loaded and the toolbar title of the help page that opens.
 */
package unnamed

import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import com.naver.whaleclass.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page opens the settings screen through the bridge; its help entry opens its web page over it. */
@RunWith(RobolectricTestRunner::class)
class SettingWebPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val app = SchoolServer()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun helpEntryOpensItsPage() {
        val activity = app.startSignedIn()
        val fragments = activity.supportFragmentManager

        // ViewPager2 tags its first page "f0"; the WebView shadow keeps each object added as a
        // JavaScript interface under its name.
        val bridge = shadowOf(activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("native") as NativeBridge
        // The WebView calls its JavaScript interface on a thread of its own.
        Thread { bridge.handleLink("setting", "") }.apply { start() }.join()
        // The link is handled off the main thread, so the test polls until the settings fragment
        // is resumed before clicking in it.
        SchoolServer.waitFor { fragments.findFragmentByTag("settingFragment")?.isResumed == true }
        rule.onNodeWithText(activity.getString(R.string.settings_help)).performClick()
        SchoolServer.waitFor { fragments.findFragmentByTag("helpFragment")?.view != null }

        val page = fragments.findFragmentByTag("helpFragment") as SettingWebViewFragment
        val webView = page.requireView().findViewById<WebView>(R.id.webView)!!
        // lastLoadedUrl is the URL most recently passed to loadUrl on the help page's WebView.
        assertEquals("https://help.app.example/en/classroom/", shadowOf(webView).lastLoadedUrl)
        assertEquals(activity.getString(R.string.settings_help), page.requireView().findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
    }
}
