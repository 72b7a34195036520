package com.belmevik.workslogin.ui

import android.content.Intent
import com.belmevik.workslogin.model.LoginActivityMode

/**
 * The SSO return link. The SSO waiting screen opens the auth server's login page in the system
 * browser (isExternalBrowser, appType); after the company sign-in the server sends the browser back
 * to the app at `whaleclass-login://sso-login?redirectUrl=<the step-2 login URL>` (LoginActivity's
 * intent filter). LoginActivity then starts as LoginManager would start it in mode SSO_LOGIN: the
 * redirect URL goes to step 2 as its SSO token.
 */
object SsoReturnLink {
    const val SCHEME = "whaleclass-login"
    const val HOST = "sso-login"

    /** Turns a return link into the SSO_LOGIN extras; other intents are left as they are. */
    fun applyTo(intent: Intent) {
        val link = intent.data
        if (intent.action != Intent.ACTION_VIEW || link == null || link.scheme != SCHEME || link.host != HOST) return
        intent.putExtra("EXTRA_LOGIN_MODE", LoginActivityMode.SSO_LOGIN)
        intent.putExtra("EXTRA_SSO_LOGIN_REDIRECT_URL", link.getQueryParameter("redirectUrl"))
    }
}
