package unnamed

import android.os.Looper
import android.webkit.CookieManager
import android.widget.TextView
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.naver.whaleclass.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.AppServer

/** The settings screen shows the profile card from setting/profile and the push status. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = AppServer(0)

    @Before
    fun startServer() {
        server.start()
        System.setProperty("whaleclass.server", server.url())
        val school = AppServer.Organization(7, "School")
        server.addUser(AppServer.User(11L, "teacher@school.example", "Kim", "TEACHER", school))
        CookieManager.getInstance().setCookie(server.url(), "NEO_SES=" + server.signIn("teacher@school.example"))
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs what is posted to the main looper until the condition holds (at most 5 s). */
    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun profileCardAndPushStatus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val settings = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings, "setting").commitNow()
        val viewModel = ViewModelProvider(settings)[SettingsViewModel::class.java]

        // The profile answer comes on an OkHttp thread and is posted to the main looper.
        idleUntil { viewModel.email.value.isNotEmpty() }
        rule.onNodeWithText("Kim").assertExists()
        // ProfileUpdater: two letters of the local part stay, the domain stays; TEACHER is "Teacher".
        rule.onNodeWithText("te*****@school.example").assertExists()
        rule.onNodeWithText(activity.getString(R.string.userInfo_role_teacher)).assertExists()
        rule.onNodeWithText(activity.getString(R.string.settings_notification))
            .assertTextContains(activity.getString(R.string.settings_push_on))
    }

    /** The version entry is the last of the screen: a tall screen lays it out inside the window. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun versionEntryOpensVersionScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingFragment(), "setting").commitNow()

        rule.onNodeWithText(activity.getString(R.string.settings_version)).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("versionInfoFragment") != null }
        val version = activity.supportFragmentManager.findFragmentByTag("versionInfoFragment")!!
        assertEquals(
            "1.1.11.2 " + activity.getString(R.string.settings_version_used),
            version.requireView().findViewById<TextView>(R.id.secondaryText)!!.text.toString()
        )
    }

    /** The toolbar's close button leaves the settings as Back does: the next Back goes on to the activity. */
    @Test
    fun closeLeavesSettingsAsBackDoes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        // As MainActivity.showFragment2 shows it: over the screen, on the back stack.
        fragments.beginTransaction().add(android.R.id.content, SettingFragment(), "settingFragment").addToBackStack("settingFragment").commit()
        idleUntil { fragments.findFragmentByTag("settingFragment")?.isResumed == true }

        // The second button of the toolbar, after back, is the (transparent) close button.
        rule.onNodeWithText(activity.getString(R.string.setting), useUnmergedTree = true).onParent().onChildren()
            .filter(hasClickAction())[1].performClick()
        idleUntil { fragments.findFragmentByTag("settingFragment") == null }
        assertEquals(0, fragments.backStackEntryCount)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
