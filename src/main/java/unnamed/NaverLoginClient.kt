package unnamed

import android.content.Context
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.response.OtherLoginDisconnectResponse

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

    /** Unlinks the login of [loginType] from the signed-in account (POST api/otherLogin/disconnect). */
    suspend fun disconnectOther(loginType: LoginType): OtherLoginDisconnectResponse =
        AuthApiClient.otherLoginDisconnect(
            LoginManager.getInstance(context).configuration, loginType, LoginUrlBuilder.detectLanguage()
        )

    /** Tells the user that the social sign-in failed. */
    fun handleFailure(context: Context?, result: Result<String>) {
        val error = result.exceptionOrNull() ?: return
        LoginSdk.getInstance(context ?: this.context).messageHandler.show(context ?: this.context, error.message.orEmpty())
    }
}
