package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import android.widget.Toast
import com.belmevik.workslogin.model.LogoutResult

/** The login module's LoginManager under the name MainActivity uses. */
internal typealias LoginHelper = LoginManager

/**
 * The login module's own session: the auth server's cookies that its AuthCookieStore keeps, which
 * live until the module's logout. MainActivity sends it as the calls' Cookie header, so a call made
 * after a page has ended the app's GSaaS token (the device token's deletion) still has a session.
 */
internal fun LoginManager.Companion.getAccessToken(): String =
    getInstance(AppContextHolder.getContext()).accountManager.repository.cookieStore.let { it.cookieManager.getCookie(it.domain) } ?: ""

/** Splits a cookie string ("a=1; b=2") into its names and values. */
internal fun LoginManager.Companion.parseCookies(cookies: String): Map<String, String> =
    cookies.split(";").mapNotNull { part ->
        val index = part.indexOf('=')
        if (index <= 0) null else part.substring(0, index).trim() to part.substring(index + 1).trim()
    }.toMap()

/** Exam mode: the screen is pinned to the app until the exam ends; the message tells the user. */
internal fun LoginManager.Companion.openExamMode(activity: Activity, message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    activity.startLockTask()
}

/** Removes the app's notifications. */
internal fun LoginManager.Companion.clearNotification() {
    NotificationManagerCompat.from(AppContextHolder.getContext()).cancelAll()
}

/** Logout finished: the user's data is already cleared by MainActivity. */
class LogoutListener(private val kind: Int) : (LogoutResult) -> Unit {
    /** The settings screen's GSaaS logout, which keeps its outcome in [result]. */
    constructor(result: GsaasLogoutResult) : this(0) {
        this.result = result
    }

    private var result: GsaasLogoutResult? = null

    override fun invoke(result: LogoutResult) {
        Logger2.debug("logout: $result")
    }

    /** The GSaaS token logout answered 204 (DeviceTokenLogoutService.logoutGsaas). */
    operator fun invoke() {
        result?.loggedOut = true
        Logger2.debug("gsaas logout")
    }
}

/** Logout failed in the login module. */
internal class LoginCallback : (LogoutResult.Failure) -> Unit {
    override fun invoke(failure: LogoutResult.Failure) {
        Logger2.log(LogLevel.ERROR, "logout fail", null, mapOf("errorCode" to failure.toString(), "position" to "MainActivity:logout"))
    }
}
