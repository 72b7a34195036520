package unnamed

import android.content.Context

/** The social login SDK's client of this app, made from the client info in Configuration. */
class NaverLoginClient(val context: Context, val clientInfo: NaverLoginClientInfo?) {
    /** A sign-in request to the SDK with the app's client credentials. */
    class Request(val context: Context, val credentials: Credentials)

    class Credentials(val clientId: String, val clientSecret: String)

    /** The SDK's failure, with its error code and description. */
    class LoginException(val code: String?, val description: String?) : Exception("$code: $description") {
        companion object {
            @JvmField
            val TAG: String = "NaverLogin"
        }
    }

    /** Tells the user that the social sign-in failed. */
    fun handleFailure(context: Context?, result: Result<String>) {
        val error = result.exceptionOrNull() ?: return
        LoginSdk.getInstance(context ?: this.context).messageHandler.show(context ?: this.context, error.message.orEmpty())
    }
}
