package unnamed

import android.net.Uri
import com.belmevik.workslogin.model.LoginEvent

/**
 * The SSO login page of the email in returnUrl, opened in the system browser (isExternalBrowser):
 * the auth server sends the user on to the company's sign-in and back to the app. forceLogin asks
 * for a new sign-in even with a session.
 */
fun LoginUrlBuilder.buildLoginUrl(returnUrl: String, forceLogin: Boolean): String {
    val url = LoginUrlBuilder.`buildLoginUrl$default`(this, returnUrl, null, false, 2)
    if (!forceLogin) return url
    return Uri.parse(url).buildUpon().appendQueryParameter("forceLogin", "true").toString()
}

/** Posts the view model's next event (setStateFlow is postEvent under the SSO screen's name). */
fun LoginBaseViewModel.setStateFlow(event: LoginEvent) {
    postEvent(event)
}
