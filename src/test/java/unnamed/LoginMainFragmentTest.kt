/*
 * Starts MainActivity against a local app server on a free port, with a WebView package reported
 * to Robolectric, shows LoginMainFragment and checks the activity it starts for a result. The
 * request is then answered through the activity result registry with a cancelled login, and the
 * fragment is expected to have removed itself.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.naver.whaleclass.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import server.AppServer

/**
 * The way into the login module from the app: the login entry that the tutorial
 * shows starts LoginActivity through LoginHelper, and leaves once the login result is back.
 */
@RunWith(RobolectricTestRunner::class)
class LoginMainFragmentTest {
    private lateinit var server: AppServer

    @Before
    fun start() {
        server = AppServer(0)
        server.start()
        System.setProperty("whaleclass.server", server.url())
        // Robolectric reports no current WebView package by default; giving one lets code that
        // asks for it find a package and version.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply {
            packageName = "com.google.android.webview"
            versionName = "120.0"
        })
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so that the next test sets its own server address.
        System.clearProperty("whaleclass.server")
    }

    @Test
    fun opensLoginThroughLoginHelperAndLeavesOnItsResult() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.showFragment2(LoginMainFragment(), "loginFragment", true)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component?.className)
        assertEquals(LoginActivityMode.NONE, started.intent.getSerializableExtra("EXTRA_LOGIN_MODE"))

        // Using the request code from the started activity makes dispatchResult reach the launcher
        // registered for LoginActivity; the intent is built with LoginHelper.resultToIntent from a
        // cancelled login.
        activity.activityResultRegistry.dispatchResult(
            started.requestCode, Activity.RESULT_CANCELED, LoginHelper.resultToIntent(LoginResult.Cancel(true)))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("loginFragment"))
    }
}
