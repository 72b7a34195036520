package unnamed

import com.belmevik.workslogin.model.LoginResult

/** A login screen has ended the login with [result]; LoginActivity returns it. */
data class LoginResultEvent(val result: LoginResult)
