package unnamed

import com.belmevik.workslogin.model.ExtendTokenResult

/** Takes the result of a token extension that failed (LoginManager.extendToken). */
fun interface FailureCallback {
    fun invoke(result: ExtendTokenResult.Failure)

    /** A call without a result failed (PushTokenCallback): the push token stays unregistered. */
    fun invoke() {}
}
