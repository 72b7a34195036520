/*
 * Declares a closed set of login screen events: cases with no payload are singleton objects, and
 * the rest are data classes holding what the screen needs, so a `when` over LoginEvent can cover
 * every case without an else branch.
 */
package com.belmevik.workslogin.model

import android.os.Bundle
import com.belmevik.workslogin.network.auth.response.PPPDomainListResponse
import unnamed.NavigationCallback

/*
    로그인 View 이벤트 모델
 */
sealed class LoginEvent {
    data object ShowCountryList : LoginEvent()
    /**
     * Only the destination id is required, because bundle and navOptions both default to null.
     */
    data class Navigate(val id: Int, val bundle: Bundle? = null, val navOptions: NavigationCallback? = null) : LoginEvent()
    data class FailedNaverLogin(val result: Result<String>) : LoginEvent()
    /**
     * Carries a callback that accepts a Result<String>, so whoever handles this event can report
     * the login outcome back to the code that emitted it.
     */
    data class StartNaverLogin(val completion: (Result<String>) -> Unit) : LoginEvent()
    data class ErrorAlert(val message: String, val title: String?) : LoginEvent()
    data class LinkLogin(val isLinked: Boolean, val loginType: LoginType?) : LoginEvent()
    data object UseOtherAccount : LoginEvent()
    data class OpenBrowser(val url: String) : LoginEvent()
    data class OpenInAppBrowser(val url: String) : LoginEvent()
    data class ErrorToast(val message: String) : LoginEvent()
    data object ShowNetworkError : LoginEvent()
    data class Start2StepVerify(val url: String) : LoginEvent()
    data object StartDisconnect2StepVerify : LoginEvent()
    data object Disconnect2StepVerify : LoginEvent()
    data object FailedDisconnect2StepVerifyForNecessary : LoginEvent()
    data object ShowShareAccounts : LoginEvent()
    data class ShowPPPServiceList(val services: List<PPPDomainListResponse.Service>) : LoginEvent()
    data class LoadWebView(val url: String, val key: String) : LoginEvent()
    data class PostWebView(val url: String) : LoginEvent()
    data class EvaluateJS(val script: String) : LoginEvent()
    /**
     * Logout() with no argument counts as explicit, so callers must pass false to mark any other
     * kind of logout.
     */
    data class Logout(val isExplicitLogout: Boolean = true) : LoginEvent()
    data class StartPhoneLink(val url: String) : LoginEvent()
    data object CloseView : LoginEvent()
}
