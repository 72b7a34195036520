/*
 * Drives LoginManager through a real ComponentActivity. A StartActivityForResult launcher's
 * callback turns each ActivityResult into a LoginResult via parseLoginResult. The login is started
 * through that launcher, and the test then inspects the intent that Robolectric recorded. A
 * cancelled result is then fed back through the activity's result registry. The launcher must be
 * registered before startLogin, and the result must be dispatched with the recorded request code
 * so that it reaches this callback.
 */
package com.belmevik.workslogin

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.naver.whaleclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginManager

/**
 * The module's way in: LoginManager starts LoginActivity with the mode extras it
 * reads, and turns the LOGIN_RESULT that comes back into a LoginResult.
 */
@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {
    @Test
    fun startsLoginAndParsesItsResult() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = LoginManager.getInstance(host)
        var result: LoginResult? = null
        // The register overload without a LifecycleOwner may be called after setup() has started
        // the activity, which the lifecycle-bound overload forbids.
        val launcher = host.activityResultRegistry.register("login", ActivityResultContracts.StartActivityForResult()) {
            result = manager.parseLoginResult(it)
        }

        manager.startLogin(host, false, launcher)

        // Holds the intent together with the request code that the registry assigned to the
        // "login" key, which dispatchResult needs below.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component?.className)
        // The app's start (WhaleClassApplication) set the app's configuration; LoginActivity reads it
        // from the application context's LoginManager, not from the intent.
        val configuration = LoginManager.getInstance(host.applicationContext).configuration
        assertNotEquals(Configuration.emptyConfig, configuration)
        assertTrue(configuration.isWhale)
        assertEquals(host.getString(R.string.share_account_type), configuration.accountType)
        // The mode extra is expected to be NONE.
        assertEquals(LoginActivityMode.NONE, started.intent.getSerializableExtra("EXTRA_LOGIN_MODE"))
        // The default passed is true, so a missing extra fails the check rather than passing as
        // false.
        assertEquals(false, started.intent.getBooleanExtra("EXTRA_IS_LOGGED_IN", true))

        // dispatchResult calls the callback registered for this request code directly, so result
        // is set before the assertion below.
        host.activityResultRegistry.dispatchResult(
            started.requestCode,
            Activity.RESULT_CANCELED,
            LoginManager.resultToIntent(LoginResult.Cancel(true)),
        )

        // The Cancel(true) that went out through resultToIntent must come back equal after
        // parseLoginResult.
        assertEquals(LoginResult.Cancel(true), result)
    }
}
