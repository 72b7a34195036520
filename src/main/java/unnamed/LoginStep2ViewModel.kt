/*
 * Holds the inputs gathered for login step 2 as plain mutable fields, plus live data for progress
 * and keyboard state; resolveLoginType reads those fields to decide which login path applies. The
 * key manager is a Lazy, so callers read keyManager.value to create it.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.belmevik.workslogin.model.LoginType

class LoginStep2ViewModel(
    application: Application,
) : LoginBaseViewModel(application) {

    var isRefreshing: Boolean = false
    var userId: String = ""
    var phoneNumber: String = ""
    var ssoToken: String = ""
    var appToAppCode: String = ""
    var fidoToken: String = ""

    val loginInProgress = MainThreadLiveData<Boolean>(false)
    /** Whether the soft keyboard covers the step-2 page (KeyboardVisibilityListener). */
    @JvmField val keyboardVisible = MainThreadLiveData<Boolean>(false)
    var loginType: LoginType = LoginType.NONE

    override val appContext: Context by lazy { application.applicationContext }
    val environment = LoginUrlBuilder(loginManager.configuration)

    /** The key exchange, made on first use (see ApplicationProvider). */
    val keyManager = lazy { ApplicationProvider(application).invoke() }

    /**
     * Checks in a fixed priority where the first non-empty field wins: with both fidoToken and
     * userId set it returns FIDO, and PHONE needs userId and phoneNumber together.
     */
    fun resolveLoginType(): LoginType =
        when {
            fidoToken.isNotEmpty() -> LoginType.FIDO
            ssoToken.isNotEmpty() -> LoginType.SSO
            appToAppCode.isNotEmpty() -> LoginType.APP_TO_APP
            userId.isNotEmpty() && phoneNumber.isNotEmpty() -> LoginType.PHONE
            userId.isNotEmpty() -> LoginType.USER_ID
            else -> LoginType.NONE
        }
}
