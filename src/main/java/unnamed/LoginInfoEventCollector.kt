/*
 * Listens on the shared event bus for logout events. For each one it ends the session, hands the
 * event's result back to the caller under "LOGOUT_RESULT" with RESULT_OK, and finishes the login
 * info activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.belmevik.workslogin.ui.info.LoginInfoActivity
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.coroutineContext

class LoginInfoEventCollector(private val activity: LoginInfoActivity) {
    suspend fun run() {
        // collectLatest cancels an earlier event's handling when a newer one arrives, and
        // ensureActive stops a cancelled block before it logs out.
        LoginInfoEventBus.events.filterIsInstance<LogoutEvent>().collectLatest {
            coroutineContext.ensureActive()
            SessionLogout.logout(activity.applicationContext)
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("LOGOUT_RESULT", it.logoutResult)
            })
            activity.finish()
        }
    }
}
