/*
 * Runs the join path end to end. LoginActivity in JOIN mode loads the join page, the page's script
 * interface opens the account options, and the business-card option starts the scan activity.
 * scanCard plays that activity against a card-parsing server started in start, whose keys are also
 * set as system properties for the scan to sign with. The scan's result goes back to
 * LoginActivity, which passes the read card to the page's named callback; the test then posts the
 * join form itself. NATIVE graphics mode gives scanCard's Bitmap real pixels to compress.
 */
package com.belmevik.workslogin.routes

import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.ocr.integration.BusinessCardActivity
import com.belmevik.workslogin.config.JoinInfo
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.join.JoinFragment
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.loginIntent
import com.belmevik.workslogin.LoginServerRule.Companion.request
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import ocr.NameCardServer
import ocr.StripImage
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.CapturePresenter
import unnamed.LoginManager
import unnamed.LoginWebInterface
import unnamed.Stage
import java.io.File
import java.io.FileOutputStream

/**
 * Join: LoginActivity started in mode JOIN loads the join page of the
 * configuration's JoinInfo; the page asks for the account options, whose button scans a business
 * card for a new domain: the scan signs its request with the keys of its settings and the parse
 * stand-in reads the card, which goes to the page's callback; the page's form then makes the account,
 * ending with LOGIN_RESULT Success.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JoinBusinessCardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val server get() = auth.server

    private lateinit var cards: NameCardServer

    @Before
    fun start() {
        // The server and the properties below get the same key id, access key and secret key, so
        // the scan signs with the keys the server was built with.
        cards = NameCardServer(0, "key-id", "access-key", "secret-key")
        System.setProperty("ocr.server.url", cards.url())
        System.setProperty("ocr.key.id", "key-id")
        System.setProperty("ocr.access.key", "access-key")
        System.setProperty("ocr.secret.key", "secret-key")
    }

    @After
    fun stop() {
        // stillCamera is shared static state; clearing it keeps a later test from capturing this
        // test's picture.
        CapturePresenter.stillCamera = null
        cards.stop()
        System.clearProperty("ocr.server.url")
    }

    @Test
    fun theJoinPageTakesAScannedCardAndItsFormMakesTheAccount() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = LoginManager.getInstance(context)
        manager.init(manager.configuration.copy(joinInfo = JoinInfo("whaleclass")))
        val login = loginIntent(LoginActivityMode.JOIN)
        ActivityScenario.launchActivityForResult<LoginActivity>(login).use { scenario ->
            var join: JoinFragment? = null
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    join = screen(it) as? JoinFragment
                }
                // Stops once the join fragment is shown and its WebView has loaded any URL,
                // polling up to 400 passes of about 50 ms.
                if (join?.let { shadowOf(it.webView).lastLoadedUrl } != null) break
                Thread.sleep(50)
            }
            val webView = join!!.webView
            assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith(server.url("/join")))

            // The page's button, on the WebView's own thread.
            val page = shadowOf(webView).getJavascriptInterface("worksAuth") as LoginWebInterface
            // Called from a separate thread and joined, as the page would call it from the
            // WebView's thread; the callback name given here is the function the card is later
            // passed to.
            Thread { page.openJoinAccountOptions("""{"callback":"fillCard"}""") }.apply { start() }.join()
            shadowOf(Looper.getMainLooper()).idle()
            // The options appear as Compose content, hence the compose rule; the idle above lets
            // them show before the click.
            compose.onNodeWithText(context.getString(R.string.join_options_scan_business_card)).performClick()

            var scan: Intent? = null
            scenario.onActivity { scan = shadowOf(it).nextStartedActivityForResult.intent }
            assertEquals(BusinessCardActivity::class.java.name, scan!!.component!!.className)
            assertEquals(Stage.DOMAIN_CREATION, scan!!.getSerializableExtra("extra_key_purpose"))
            val card = scanCard(scan!!, "MINJI KIM", "SEJONG SCHOOL", "SCIENCE", "TEACHER")
            // receiveResult hands the scan's code and data to LoginActivity as if the scan
            // activity had returned, since Robolectric only recorded its launch.
            scenario.onActivity { shadowOf(it).receiveResult(scan, card.resultCode, card.resultData) }
            shadowOf(Looper.getMainLooper()).idle()
            val script = shadowOf(webView).lastEvaluatedJavascript
            // The card reaches the page as a script call to fillCard, the callback named earlier,
            // with the company line among its arguments.
            assertTrue(script, script.startsWith("fillCard(") && script.contains("SEJONG SCHOOL"))

            // The form as the page posts it, with the card's company and name.
            val form = request(server.url("/join"),
                form = "company=SEJONG+SCHOOL&name=KIM+MINJI&email=minji%40sejong.example&password=secret&inviteCode=")
            // A 302 carrying Set-Cookie and Location is what the next two lines need to finish the
            // sign-in.
            assertEquals(302, form.responseCode)
            CookieManager.getInstance().setCookie(server.baseUrl(), form.getHeaderField("Set-Cookie"))
            val result = finishOnSuccessPage(scenario, join!!, form.getHeaderField("Location"), manager)
            assertTrue(result.toString(), result is LoginResult.Success)
            assertEquals("minji@sejong.example", manager.accountManager.getCurrentAccount()?.userId)
        }
    }

    /** The scan the join page started: the stand-in camera's picture of [lines], parsed and accepted as read. */
    private fun scanCard(scan: Intent, vararg lines: String): Instrumentation.ActivityResult {
        // The picture is a JPEG, at quality 95, of the given lines drawn by StripImage at the size
        // it reports, written to a temp file.
        val picture = File.createTempFile("bcard", ".jpg")
        FileOutputStream(picture).use {
            Bitmap.createBitmap(StripImage.pixels(*lines), StripImage.width(*lines), StripImage.height(*lines),
                Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        // The capture step reads this file in place of a camera frame, so it must be set before
        // the scan activity launches.
        CapturePresenter.stillCamera = picture
        ActivityScenario.launchActivityForResult<BusinessCardActivity>(scan).use { scenario ->
            scenario.onActivity { it.findViewById<View>(R.id.bcard_capture_manual_button).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { it.findViewById<View>(R.id.bcard_preview_edit).performClick() }
            var read = false
            // The parse completes asynchronously, so up to 1000 passes of 20 ms, about 20 seconds,
            // wait for it to fill the title field; the assert reports a timeout.
            for (i in 0 until 1000) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { read = it.findViewById<EditText>(R.id.bcard_edit_title).length() > 0 }
                if (read) break
            }
            assertTrue("the parse server did not read the card", read)
            scenario.onActivity { it.findViewById<View>(R.id.bcard_edit_done).performClick() }
            // Read inside use, before the scenario closes; Done has already finished the activity
            // with the read card.
            return scenario.result
        }
    }
}
