/*
 * Tests step 1's ID field, its sign-up link and its terms link on LoginActivity, using Compose
 * test nodes and Robolectric shadows. Some tests re-initialise the shared LoginManager with
 * altered settings. The settings captured when the test class is built are restored after every
 * test, so the tests can run in any order. Screen changes, dialogs and started activities happen
 * asynchronously, so each test polls. Each poll idles the main looper and reads state inside
 * onActivity until the expected fragment or intent appears or about 5 s pass.
 */
package com.belmevik.workslogin.step1

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.loginIntent
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.config.JoinConfig
import com.belmevik.workslogin.config.JoinInfo
import com.belmevik.workslogin.config.LoginViewConfiguration
import com.belmevik.workslogin.config.TermPrivacyConfig
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.join.JoinFragment
import com.belmevik.workslogin.ui.login.step1.LoginStep1Fragment
import com.naver.whaleclass.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import unnamed.LoginManager

/**
 * Step 1's ID field and sign-up link, from LoginActivity at step 1: a typed phone number
 * is told from an ID (the country dropdown takes the clear icon's place); sign-up stops at an alert
 * while five accounts are stored on the device; the terms link opens the system browser.
 */
@RunWith(RobolectricTestRunner::class)
class LoginStep1InputTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    /**
     * getInstance returns the instance the tests re-initialise, so these three fields snapshot its
     * original settings before any test changes them.
     */
    private val manager = LoginManager.getInstance(ApplicationProvider.getApplicationContext())
    private val configuration = manager.configuration
    private val viewConfiguration = manager.config

    @After
    fun restore() {
        // Without this step, a test's account type, join info or terms config would leak into the
        // next test through the shared manager.
        manager.init(configuration, viewConfiguration)
    }

    @Test
    fun aPhoneNumberShowsTheCountryAndAnIdTheClearIcon() {
        ActivityScenario.launch<LoginActivity>(loginIntent(LoginActivityMode.NONE)).use {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onNodeWithTag("login_id").performTextInput("lee@sejong.example")
            compose.waitForIdle()
            // With an email-like ID, no Dropdown node exists, while the clear icon (Cancel) does,
            // since it is clicked next.
            assertEquals(0, compose.onAllNodesWithContentDescription("Dropdown").fetchSemanticsNodes().size)
            compose.onNodeWithContentDescription("Cancel").performClick()
            // Clearing empties the field, and the clear icon disappears along with the text.
            assertEquals("", compose.onNodeWithTag("login_id").fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
            assertEquals(0, compose.onAllNodesWithContentDescription("Cancel").fetchSemanticsNodes().size)

            // An all-digit input is treated as a phone number, so one Dropdown node replaces the
            // clear icon.
            compose.onNodeWithTag("login_id").performTextInput("09012345678")
            compose.waitForIdle()
            assertEquals(1, compose.onAllNodesWithContentDescription("Dropdown").fetchSemanticsNodes().size)
            assertEquals(0, compose.onAllNodesWithContentDescription("Cancel").fetchSemanticsNodes().size)
        }
    }

    @Test
    fun signUpStopsAtTheAlertWithFiveAccounts() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The account type must match ACCOUNT_TYPE below so that the accounts added to
        // AccountManager are the ones counted against the sign-up limit.
        manager.init(
            configuration.copy(accountType = ACCOUNT_TYPE, joinInfo = JoinInfo("whaleclass")),
            LoginViewConfiguration(joinConfig = JoinConfig(R.string.login_step1_join, true)),
        )
        val accounts = AccountManager.get(context)
        // This adds exactly five accounts, from user1 to user5, under the configured type.
        for (i in 1..5) {
            accounts.addAccountExplicitly(Account("user$i@sejong.example", ACCOUNT_TYPE), null, null)
        }
        val join = context.getString(R.string.login_step1_join)
        ActivityScenario.launch<LoginActivity>(loginIntent(LoginActivityMode.NONE)).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            compose.onNodeWithText(join).performClick()
            var alert: DialogFragment? = null
            // The alert is looked up among step 1's child fragments and polled up to 100 rounds of
            // 50 ms.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    val step1 = screen(it) as LoginStep1Fragment
                    alert = step1.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
                }
                if (alert != null) break
                Thread.sleep(50)
            }
            // The alert carries its text in its arguments under the keys "title" and "message", so
            // the test compares those values with the string resources.
            assertEquals(context.getString(R.string.login_accountlist_alert_addaccount_title), alert!!.requireArguments().getString("title"))
            assertEquals(context.getString(R.string.login_accountlist_alert_addaccount_desc), alert!!.requireArguments().getString("message"))
            // Dismissing at once removes the alert before the second tap, so only the join screen
            // is awaited next.
            alert!!.dismissNow()

            // With one account fewer, sign-up goes on to the join page.
            accounts.removeAccountExplicitly(Account("user5@sejong.example", ACCOUNT_TYPE))
            // With four accounts left, the same tap must lead to JoinFragment. Together with the
            // first tap, this places the limit at five.
            compose.onNodeWithText(join).performClick()
            var shown: Any? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { shown = screen(it) }
                if (shown is JoinFragment) break
                Thread.sleep(50)
            }
            // If JoinFragment never appeared within the 100 rounds, the message shows whatever
            // screen was showing last.
            assertTrue(shown.toString(), shown is JoinFragment)
        }
    }

    /** Native graphics, so that the tap on the link text finds the link's character. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theTermsLinkOpensTheBrowser() {
        // The same string resource serves as both the text and the link, so tapping that text hits
        // the link.
        val url = "https://terms.example/service"
        val terms = TermPrivacyConfig.Data(
            TermPrivacyConfig.Locale.DEFAULT, R.string.login_step1_agree_terms_policy_terms,
            listOf(TermPrivacyConfig.Link(R.string.login_step1_agree_terms_policy_terms, url)),
        )
        manager.init(configuration, LoginViewConfiguration(termPrivacyConfig = TermPrivacyConfig(listOf(terms))))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<LoginActivity>(loginIntent(LoginActivityMode.NONE)).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            // The node is scrolled into view first because the terms text may lie below the
            // visible part of step 1.
            compose.onNodeWithText(context.getString(R.string.login_step1_agree_terms_policy_terms)).performScrollTo().performClick()
            var browser: Intent? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity returns each started intent only once, so the first one seen
                // is the browser intent that is checked.
                scenario.onActivity { browser = shadowOf(it).nextStartedActivity }
                if (browser != null) break
                Thread.sleep(50)
            }
            assertEquals(Intent.ACTION_VIEW, browser!!.action)
            assertEquals(url, browser!!.dataString)
        }
    }

    private companion object {
        /**
         * This value is shared by the manager's configuration and by the AccountManager accounts;
         * the two must stay equal for the five-account test to hold.
         */
        const val ACCOUNT_TYPE = "com.belmevik.workslogin.test"
    }
}
