/*
 * Registers users the way a finished login does, then follows the intents Robolectric records.
 * startAccountList starts LoginActivity, and once the main looper runs, LoginActivity's entry
 * screen starts ShareAccountActivity for a result. The first test launches that list and checks
 * its Compose nodes. It expects both registered emails and the add-account button, and no group
 * account. The second test pauses and resumes the entry screen and checks that no second start is
 * recorded.
 */
package com.belmevik.worksshareaccount

import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.worksshareaccount.ui.ShareAccountActivity
import com.naver.whaleclass.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountModel
import unnamed.AccountState
import unnamed.AccountType
import unnamed.LoginManager
import unnamed.ReasonType

/**
 * Shared accounts: the accounts that logins register go into the share-account
 * list (users only), and LoginManager.startAccountList opens LoginActivity, whose entry screen shows that list.
 */
@RunWith(RobolectricTestRunner::class)
class ShareAccountListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun accountAddedByLoginShowsInTheList() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = LoginManager.getInstance(host)
        // register yields addAccount's result, which must be true for each new user. The cookie
        // values only need to differ per user.
        assertEquals(true, register(manager, 3004L, "second@school.example", "WORKS_SES=def"))
        assertEquals(true, register(manager, 3003L, "shared@school.example", "WORKS_SES=abc"))

        val launcher = host.activityResultRegistry.register("accounts", ActivityResultContracts.StartActivityForResult()) {}
        manager.startAccountList(host, launcher)
        val login = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)

        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        // The entry screen starts the list from posted work, so the looper must run before the
        // recorded start exists.
        shadowOf(Looper.getMainLooper()).idle()
        val list = shadowOf(loginActivity).nextStartedActivityForResult.intent
        assertEquals(ShareAccountActivity::class.java.name, list.component?.className)

        // The list is launched from the recorded intent so it reads the same extras the entry
        // screen put in.
        ActivityScenario.launch<ShareAccountActivity>(list).use {
            compose.onNodeWithText("shared@school.example").assertExists()
            compose.onNodeWithText("second@school.example").assertExists()
            // Users only: the store's own group account, which holds the list, is none of them.
            compose.onNodeWithText("WorksAccount", substring = true).assertDoesNotExist()
            compose.onNodeWithText(host.getString(R.string.login_accountlist_button_addaccount)).assertExists()
        }
    }

    /** A screen that only pauses the entry screen (a system dialog over it) does not open the list again on resume. */
    @Test
    fun listOpensOnceWhenTheEntryScreenIsPausedAndResumed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = LoginManager.getInstance(host)
        register(manager, 3005L, "paused@school.example", "WORKS_SES=ghi")
        val launcher = host.activityResultRegistry.register("accounts", ActivityResultContracts.StartActivityForResult()) {}
        manager.startAccountList(host, launcher)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Reading nextStartedActivityForResult consumes the recorded start, so the null check
        // after resume sees only starts made after the pause.
        assertEquals(ShareAccountActivity::class.java.name, shadowOf(login.get()).nextStartedActivityForResult.intent.component?.className)

        login.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means the resume started nothing.
        assertNull(shadowOf(login.get()).nextStartedActivityForResult)
    }

    /** Registers a user as the login's web view screen registers a finished login (LoginDefaultWebViewFragment). */
    private fun register(manager: LoginManager, id: Long, email: String, cookie: String) = runBlocking {
        val user = AccountModel(
            AccountType.ACTIVE, AccountState.USER_ID, ReasonType.NONE, System.currentTimeMillis(),
            id, 9, 9, email, false, false, cookie,
        )
        val repository = manager.accountManager.repository
        // The current active account, or null on an empty store, is handed to addAccount with the
        // new user.
        val active = repository.storage.getAccounts().firstOrNull { it.status == AccountType.ACTIVE }
        // The callback selects the added account, so each registration leaves the newest user as
        // the current account.
        repository.addAccount(user, active, listOf(user.cookies)) { manager.selectAccount(it, true) }
    }
}
