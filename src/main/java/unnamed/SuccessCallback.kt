package unnamed

import com.belmevik.workslogin.model.ExtendTokenResult

/** Takes the result of a token extension that succeeded (LoginManager.extendToken). */
fun interface SuccessCallback {
    fun invoke(result: ExtendTokenResult<String>)
}
