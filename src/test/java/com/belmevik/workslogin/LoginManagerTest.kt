package com.belmevik.workslogin

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginManager

/**
 * The module's way in (issue 7, job 1): LoginManager starts LoginActivity with the mode extras it
 * reads, and turns the LOGIN_RESULT that comes back into a LoginResult.
 */
@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {
    @Test
    fun startsLoginAndParsesItsResult() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = LoginManager.getInstance(host)
        var result: LoginResult? = null
        val launcher = host.activityResultRegistry.register("login", ActivityResultContracts.StartActivityForResult()) {
            result = manager.parseLoginResult(it)
        }

        manager.startLogin(host, false, launcher)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component?.className)
        assertEquals(LoginActivityMode.NONE, started.intent.getSerializableExtra("EXTRA_LOGIN_MODE"))
        assertEquals(false, started.intent.getBooleanExtra("EXTRA_IS_LOGGED_IN", true))

        host.activityResultRegistry.dispatchResult(
            started.requestCode,
            Activity.RESULT_CANCELED,
            LoginManager.resultToIntent(LoginResult.Cancel(true)),
        )

        assertEquals(LoginResult.Cancel(true), result)
    }
}
