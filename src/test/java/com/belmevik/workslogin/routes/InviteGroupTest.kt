package com.belmevik.workslogin.routes

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.loginIntent
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.config.JoinInfo
import com.belmevik.workslogin.model.LoginActivityMode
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
 * The invite-group screen (issue 8, job 4): LoginActivity started in mode INVITE_GROUP shows the
 * invited account from its extras through the data-bound layout invite_group_login; in mode
 * INVITE_GROUP_WEB it loads the join page with the invite code.
 */
@RunWith(RobolectricTestRunner::class)
class InviteGroupTest {
    @get:Rule
    val auth = LoginServerRule()

    @Test
    fun showsTheInvitedAccount() {
        val intent = loginIntent(LoginActivityMode.INVITE_GROUP)
            .putExtra("EXTRA_ACCOUNT_NAME", "Kim Minji")
            .putExtra("EXTRA_ACCOUNT_INFO", "minji@school.example")
            .putExtra("EXTRA_USER_ID_NO", "5005")
            .putExtra("EXTRA_PHOTO_HASH", "")

        ActivityScenario.launch<LoginActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                val root = (screen(it) as InviteGroupFragment).requireView()
                assertEquals("Kim Minji", root.findViewById<TextView>(R.id.account_name)!!.text.toString())
                assertEquals("minji@school.example", root.findViewById<TextView>(R.id.account_info)!!.text.toString())
                assertEquals(View.VISIBLE, root.findViewById<View>(R.id.main_view)!!.visibility)
            }
        }
    }

    @Test
    fun webInviteLoadsTheJoinPageWithTheCode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = LoginManager.getInstance(context)
        manager.init(manager.configuration.copy(joinInfo = JoinInfo("whaleclass")))
        val intent = loginIntent(LoginActivityMode.INVITE_GROUP_WEB)
            .putExtra("EXTRA_GROUP_INVITE_CODE", "inv-42")

        ActivityScenario.launch<LoginActivity>(intent).use { scenario ->
            var url: String? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { url = (screen(it) as? LoginDefaultWebViewFragment)?.let { f -> shadowOf(f.webView).lastLoadedUrl } }
                if (url != null) break
                Thread.sleep(50)
            }
            val page = Uri.parse(url!!)
            assertTrue(url, url!!.startsWith(auth.server.url("/join")))
            assertEquals("inv-42", page.getQueryParameter("inviteCode"))
            assertEquals("whaleclass", page.getQueryParameter("from"))
        }
    }
}
