package com.belmevik.workslogin.routes

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.invitegroup.InviteGroupFragment
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The invite-group screen (issue 8, job 4): LoginActivity started in mode INVITE_GROUP shows the
 * invited account from its extras through the data-bound layout invite_group_login.
 */
@RunWith(RobolectricTestRunner::class)
class InviteGroupTest {
    @Test
    fun showsTheInvitedAccount() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
            .putExtra("EXTRA_LOGIN_MODE", LoginActivityMode.INVITE_GROUP)
            .putExtra("EXTRA_IS_LOGGED_IN", false)
            .putExtra("EXTRA_ACCOUNT_NAME", "Kim Minji")
            .putExtra("EXTRA_ACCOUNT_INFO", "minji@school.example")
            .putExtra("EXTRA_USER_ID_NO", "5005")
            .putExtra("EXTRA_PHOTO_HASH", "")

        ActivityScenario.launch<LoginActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                val navHost = it.supportFragmentManager.fragments.first { f -> f is NavHostFragment } as NavHostFragment
                val screen = navHost.childFragmentManager.fragments.first() as InviteGroupFragment
                val root = screen.requireView()
                assertEquals("Kim Minji", root.findViewById<TextView>(R.id.account_name)!!.text.toString())
                assertEquals("minji@school.example", root.findViewById<TextView>(R.id.account_info)!!.text.toString())
                assertEquals(View.VISIBLE, root.findViewById<View>(R.id.main_view)!!.visibility)
            }
        }
    }
}
