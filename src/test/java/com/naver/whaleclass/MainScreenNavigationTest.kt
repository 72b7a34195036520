package com.naver.whaleclass

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.naver.whaleclass.fcm.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NativeBridge
import java.time.Duration

/** The second and third tabs, leaving settings, push links (retry while offline: MainScreenTest). */
@RunWith(RobolectricTestRunner::class)
class MainScreenNavigationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val app = SchoolServer()

    /** The web view of the pager's page for tab [index] (FragmentStateAdapter tags its pages f0, f1...). */
    private fun page(activity: MainActivity, index: Int): WebView =
        activity.supportFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById(R.id.webView)

    @Test
    fun secondAndThirdTabsLoadTheirMenuPages() {
        app.school.menu.add(arrayOf("myClass", "My class", app.server.url() + "my-class"))
        app.school.menu.add(arrayOf("schedule", "Schedule", app.server.url() + "schedule"))
        val activity = app.startSignedIn()
        SchoolServer.waitFor { shadowOf(page(activity, 2)).lastLoadedUrl != null }

        assertEquals(app.server.url() + "my-class", shadowOf(page(activity, 1)).lastLoadedUrl)
        assertEquals(app.server.url() + "schedule", shadowOf(page(activity, 2)).lastLoadedUrl)
        // The school's other entry still names and fills the fourth tab.
        assertEquals(app.server.url() + "notice", shadowOf(page(activity, 3)).lastLoadedUrl)
        assertEquals("Notices", activity.findViewById<TextView>(R.id.myClassLabel).text.toString())
    }

    @Test
    fun pullToRefreshStaysOffOnceThePageIsScrolledDown() {
        val activity = app.startSignedIn()
        val web = page(activity, 0)
        val refresh = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

        web.scrollTo(0, 300)
        web.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, refresh.isEnabled)
    }

    /** The licence entry and the version entry are low on the screen: a tall screen lays them out. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun backLeavesSettingsScreensOneAtATime() {
        val activity = app.startSignedIn()
        val fragments = activity.supportFragmentManager
        val bridge = shadowOf(page(activity, 0)).getJavascriptInterface("native") as NativeBridge
        // The WebView calls its JavaScript interface on a thread of its own.
        Thread { bridge.handleLink("setting", "") }.apply { start() }.join()
        SchoolServer.waitFor { fragments.findFragmentByTag("settingFragment")?.isResumed == true }

        // The licences: the system back leaves them for the settings screen.
        rule.onNodeWithText(activity.getString(R.string.settings_license)).performClick()
        SchoolServer.waitFor { fragments.findFragmentByTag("legalNoticeFragment")?.isResumed == true }
        activity.onBackPressedDispatcher.onBackPressed()
        SchoolServer.waitFor { fragments.findFragmentByTag("legalNoticeFragment") == null }
        assertEquals(listOf("settingFragment"), backStack(fragments))

        // The version screen: its toolbar arrow leaves it, then the system back leaves the settings.
        rule.onNodeWithText(activity.getString(R.string.settings_version)).performClick()
        SchoolServer.waitFor { fragments.findFragmentByTag("versionInfoFragment")?.isResumed == true }
        fragments.findFragmentByTag("versionInfoFragment")!!.requireView().findViewById<android.view.View>(R.id.toolbarStartButton).performClick()
        SchoolServer.waitFor { fragments.findFragmentByTag("versionInfoFragment") == null }
        assertEquals(listOf("settingFragment"), backStack(fragments))
        activity.onBackPressedDispatcher.onBackPressed()
        SchoolServer.waitFor { fragments.findFragmentByTag("settingFragment") == null }
        assertEquals(emptyList<String>(), backStack(fragments))
        assertEquals(false, activity.isFinishing)
    }

    private fun backStack(fragments: FragmentManager): List<String?> =
        (0 until fragments.backStackEntryCount).map { fragments.getBackStackEntryAt(it).name }.filter { it != null }

    /** The intent a tap on the notification of a push with [linkType] and [linkUrl] starts. */
    private fun tapOfPush(linkType: String, linkUrl: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("title", "New notice").addData("content", "Read it")
                .addData("linkType", linkType).addData("linkUrl", linkUrl)
                .build()
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
    }

    private fun modalUrl(activity: MainActivity): String? =
        activity.supportFragmentManager.findFragmentByTag("modalWebViewFragment")?.arguments?.getString("url")

    @Test
    fun pushLinkToTheAppsPageOpensOnColdStartAndWhileRunning() {
        // Cold start by the tap: the link opens once the tabs are up.
        app.signIn()
        val coldUrl = "https://mclass.whalespace.io/class/7/notice"
        val cold = Robolectric.buildActivity(MainActivity::class.java, tapOfPush("modal", coldUrl)).setup()
        SchoolServer.waitFor { modalUrl(cold.get()) == coldUrl }
        cold.pause().stop().destroy()

        // Already running on the tabs: the system pauses the activity, hands it the tap's intent
        // and resumes it (Robolectric's newIntent alone neither pauses nor resumes).
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        SchoolServer.waitFor { SchoolServer.splashGone(running.get()) }
        assertNull(modalUrl(running.get()))
        val runningUrl = "https://mclass.whalespace.io/class/7/assignment"
        running.pause().newIntent(tapOfPush("modal", runningUrl)).resume()
        SchoolServer.waitFor { modalUrl(running.get()) == runningUrl }
    }
}
