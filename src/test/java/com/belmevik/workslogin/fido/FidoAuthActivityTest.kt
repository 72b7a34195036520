package com.belmevik.workslogin.fido

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belmevik.workslogin.LoginServerRule
import com.belmevik.workslogin.LoginServerRule.Companion.finishOnSuccessPage
import com.belmevik.workslogin.LoginServerRule.Companion.screen
import com.belmevik.workslogin.LoginServerRule.Companion.startLoginOnline
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity
import com.naver.whaleclass.R
import fido.FidoAuthenticator
import login.AuthServer
import login.FidoServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import unnamed.FidoAuthFragment
import unnamed.FidoAuthRepository
import unnamed.FidoDeviceSetting
import unnamed.FidoRegistrationViewModel
import unnamed.FidoRegistrationViewModel2
import unnamed.LoginDefaultWebViewFragment
import unnamed.LoginManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext

/**
 * FidoAuthActivity as the module starts it, against the auth server stand-in and the
 * stand-in authenticator that Play services would reach; the FIDO login from step 1 to its
 * LOGIN_RESULT, and an approval whose screen lock is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class FidoAuthActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val auth = LoginServerRule()

    private val email = "kim@school.example"
    private lateinit var server: AuthServer
    private lateinit var authenticator: FidoAuthenticator
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server = auth.server
        server.addUser(email, "secret", 1001L, 10, 20)
        authenticator = FidoAuthenticator(context)
        FidoDeviceSetting.device = authenticator
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    @After
    fun stop() {
        FidoDeviceSetting.device = null
    }

    @Test
    fun registrationStoresTheCredential() {
        register()
        assertEquals(1, server.fido().credentialCount(email))
        assertEquals(1, authenticator.credentialCount())
    }

    /**
     * Step 1 takes the FIDO path for a user with a registered device (the host allows FIDO), the
     * authenticator signs, and the login screen posts the assertion: the success page ends the login
     * as the password login ends, and its LOGIN_RESULT goes back through the FIDO screen and step 1
     * to the host, signed in.
     */
    @Test
    fun loginFromStep1WithTheRegisteredDeviceEndsSignedIn() {
        register()
        val (host, step1) = startLoginOnline { it.settings.canUseFido = true }
        val manager = LoginManager.getInstance(host)

        ActivityScenario.launchActivityForResult<LoginActivity>(step1).use { step1Scenario ->
            compose.onNodeWithTag("login_id").performTextInput(email)
            compose.onNodeWithTag("login_continue").performClick()
            val fido = waitFor {
                var started: Intent? = null
                step1Scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
                started
            }
            assertEquals(FidoAuthActivity::class.java.name, fido.component?.className)
            assertEquals(email, fido.getStringExtra("loginParam"))

            val activity = Robolectric.buildActivity(FidoAuthActivity::class.java, fido).setup().get()
            approveOnAuthenticator(activity)
            val login = waitFor { shadowOf(activity).nextStartedActivityForResult }.intent
            assertEquals(LoginActivity::class.java.name, login.component?.className)
            // The FIDO screen waits for the login screen's result.
            assertFalse(activity.isFinishing)
            ActivityScenario.launchActivityForResult<LoginActivity>(login).use { scenario ->
                val page = waitFor {
                    var step2: LoginDefaultWebViewFragment? = null
                    scenario.onActivity { step2 = screen(it) as? LoginDefaultWebViewFragment }
                    step2
                }
                // Step 2 posts the URL's query to its path (LoginEvent.PostWebView), as the web view sends it.
                val (path, query) = login.getStringExtra("EXTRA_FIDO_LOGIN_AUTH_RESPONSE_URL")!!.split("?", limit = 2)
                val connection = post(path, query)
                assertEquals(302, connection.responseCode)
                CookieManager.getInstance().setCookie(server.baseUrl(), connection.getHeaderField("Set-Cookie"))
                val result = finishOnSuccessPage(scenario, page, connection.getHeaderField("Location"), manager)
                assertTrue(result.toString(), result is LoginResult.Success)
                shadowOf(activity).receiveResult(login, scenario.result.resultCode, scenario.result.resultData)
            }
            // The FIDO screen ends with the login screen's LOGIN_RESULT, for step 1's launcher.
            waitFor { activity.isFinishing.takeIf { it } }
            val fidoResult = manager.parseLoginResult(ActivityResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
            assertTrue(fidoResult.toString(), fidoResult is LoginResult.Success)
            // Step 1, under the FIDO screen, takes the same login result event as its own (subscribeEvent)
            // and hands it to the host.
            val hostResult = manager.parseLoginResult(ActivityResult(step1Scenario.result.resultCode, step1Scenario.result.resultData))
            assertTrue(hostResult.toString(), hostResult is LoginResult.Success)
        }
        assertEquals(listOf(email), server.fido().signedIn())
        assertEquals(email, manager.accountManager.getCurrentAccount()?.userId)
    }

    /** A rotation keeps the one registration screen that the activity restores, and adds no second one. */
    @Test
    fun recreatedActivityKeepsOneRegistrationScreen() {
        val controller = Robolectric.buildActivity(
            FidoAuthActivity::class.java,
            Intent(context, FidoAuthActivity::class.java).putExtra("isEnrollment", true)
        ).setup()
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "m72" })
    }

    /** A challenge that lists a credential with a transport Play services does not know still reaches the authenticator. */
    @Test
    fun challengeWithAnUnknownTransportGivesThePrompt() {
        val challenge = FidoRegistrationChallengeResponse(
            null, null,
            FidoRegistrationChallengeResponse.Rp("Works", null, FidoServer.RP_ID),
            FidoRegistrationChallengeResponse.User(email, null, "AQID", email),
            "AAECAwQFBgc",
            listOf(FidoRegistrationChallengeResponse.PubKeyCredParams("public-key", -7)),
            60.0,
            listOf(FidoRegistrationChallengeResponse.ExcludeCredentials("public-key", "AQID", listOf("smart-card"))),
            FidoRegistrationChallengeResponse.AuthenticatorSelection("platform", false, "required"),
            "none",
            null
        )
        assertNotNull(FidoAuthRepository(context).fidoClient.getRegisterPendingIntent(challenge))
    }

    /** A gateway error with an empty body on the registration challenge is only logged: no crash, no device-limit alert. */
    @Test
    fun emptyErrorBodyOfTheChallengeIsHandled() {
        val model = FidoRegistrationViewModel(context as Application)
        model.regChallengeExceptionHandler.handleException(EmptyCoroutineContext, HttpException(Response.error<Any>(502, "".toResponseBody())))
        assertNull(model.events.value)
    }

    /** A gateway error with an empty body on the registration response shows the error state with the HTTP message. */
    @Test
    fun emptyErrorBodyOfTheRegistrationShowsTheError() {
        val model = FidoRegistrationViewModel2(context as Application)
        val error = HttpException(Response.error<Any>(502, "".toResponseBody()))
        model.exceptionHandler.handleException(EmptyCoroutineContext, error)
        assertEquals(true, model.errorVisible.value)
        assertEquals(error.message(), model.errorMessage.value)
    }

    /** A registration beyond the server's device limit shows the too-many-devices dialog. */
    @Test
    fun registrationBeyondTheDeviceLimitShowsTheMaxDialog() {
        repeat(FidoServer.MAX_DEVICES) { register() }
        assertEquals(FidoServer.MAX_DEVICES, server.fido().credentialCount(email))
        val activity = Robolectric.buildActivity(
            FidoAuthActivity::class.java,
            Intent(context, FidoAuthActivity::class.java).putExtra("isEnrollment", true)
        ).setup().get()
        val dialog = waitFor {
            val host = activity.supportFragmentManager.findFragmentByTag("m72") as NavHostFragment?
            host?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.findFragmentByTag("yr0") as? DialogFragment
        }
        val texts = waitFor { dialog.dialog?.window?.decorView?.let { texts(it) } }
        assertTrue(texts.toString(), context.getString(com.naver.whaleclass.R.string.fido_register_alert_max_title) in texts)
        assertEquals(FidoServer.MAX_DEVICES, server.fido().credentialCount(email))
    }

    /** Cancelling the screen lock of an approval cancels the request on the server, and says so. */
    @Test
    fun cancelledScreenLockCancelsTheApprovalAndTellsTheUser() {
        val (requestId, activity) = approvalScreen()
        val prompt = waitFor { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null)
        waitFor { server.fido().approval(requestId).status.takeIf { it == "CANCELED" } }
        val dialog = waitFor {
            activity.supportFragmentManager.findFragmentByTag("o62")?.childFragmentManager?.findFragmentByTag("yr0") as? DialogFragment
        }
        val texts = waitFor { dialog.dialog?.window?.decorView?.let { texts(it) } }
        assertTrue(texts.toString(), context.getString(com.naver.whaleclass.R.string.fido_register_alert_error_title) in texts)
        assertTrue(texts.toString(), context.getString(com.naver.whaleclass.R.string.fido_register_alert_error_desc) in texts)
    }

    /**
     * Two approval requests from different sign-ins: each screen shows its own request's session
     * number, "client type (browser OS)" and "city country (IP)".
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachApprovalScreenShowsTheDetailsOfItsRequest() {
        val (firstId, first) = approvalScreen(listOf("PC", "Browser A", "Desktop OS", "192.0.2.1", "Lyon", "FR"))
        val (secondId, second) = approvalScreen(listOf("MOBILE", "Browser B", "Phone OS", "198.51.100.2", "Osaka", "JP"))
        assertShows(first, server.fido().approval(firstId).sessionNumber, "PC (Browser A Desktop OS)", "Lyon FR (192.0.2.1)")
        assertShows(second, server.fido().approval(secondId).sessionNumber, "MOBILE (Browser B Phone OS)", "Osaka JP (198.51.100.2)")
    }

    /** Each line is drawn on the screen once the screen-lock step has slid up over the request. */
    private fun assertShows(activity: FidoAuthActivity, vararg lines: String) {
        val root = activity.window.decorView
        val texts = waitFor { texts(root).takeIf { lines[0] in it } }
        assertTrue(texts.toString(), texts.containsAll(lines.toList()))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FidoAuthFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        for (line in lines) {
            val view = textViews(root).single { it.text.toString() == line }
            val at = IntArray(2).also(view::getLocationInWindow)
            val inked = (at[0] until at[0] + view.width).any { x -> (at[1] until at[1] + view.height).any { y -> Color.red(screen.getPixel(x, y)) < 0x80 } }
            assertTrue("$line is not drawn", inked)
        }
    }

    /** A registered user's approval request from a sign-in with these details, opened as the FIDO screen opens it. */
    private fun approvalScreen(client: List<String> = listOf("PC", "Browser A", "Desktop OS", "192.0.2.1", "Lyon", "FR")): Pair<String, FidoAuthActivity> {
        if (server.fido().credentialCount(email) == 0) register()
        val requestId = server.fido().requestApproval(email, client[0], client[1], client[2], client[3], client[4], client[5])
        return requestId to Robolectric.buildActivity(
            FidoAuthActivity::class.java,
            Intent(context, FidoAuthActivity::class.java).putExtra("isAuthRequest", true).putExtra("fidoRequestId", requestId)
        ).setup().get()
    }

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun refusedApprovalCancelsTheRequest() {
        val (requestId, activity) = approvalScreen()
        // The request is valid: the authenticator's prompt comes up over the request screen.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("CANCELED", server.fido().approval(requestId).status)
    }

    /** Signs in on the login page (as the web view does), then registers this device. */
    private fun register() {
        assertEquals(302, post(server.url("/login/device/mobile"), "loginParam=kim%40school.example&password=secret").responseCode)
        val activity = Robolectric.buildActivity(
            FidoAuthActivity::class.java,
            Intent(context, FidoAuthActivity::class.java).putExtra("isEnrollment", true)
        ).setup().get()
        approveOnAuthenticator(activity)
        waitFor { activity.isFinishing.takeIf { it } }
    }

    /** The user confirms with the screen lock on the authenticator's prompt. */
    private fun approveOnAuthenticator(activity: Activity) {
        val prompt = waitFor { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, authenticator.approve(prompt.intent))
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun post(url: String, form: String): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection
    }
}
