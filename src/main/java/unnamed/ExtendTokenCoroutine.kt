/*
 * Builds a coroutine block that asks the auth API to extend the login token with the stored
 * account cookie. It passes the remaining time or the server's error code and message to the
 * matching callback.
 */
package unnamed

import com.belmevik.workslogin.model.ExtendTokenResult
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.response.ExtendTokenResponse
import com.belmevik.workslogin.model.Error as WorksError
import kotlinx.coroutines.CoroutineScope

/**
 * Newline-separated cookie entries are joined with "; " into one string; with no stored account an
 * empty string is sent.
 */
fun LoginManager.extendToken(onSuccess: SuccessCallback, onFailure: FailureCallback): suspend CoroutineScope.() -> Unit = {
    val accessToken =
        (accountRepository.getAccount()?.cookie ?: "").replace(
        "\n","; "
    )
    val response: ExtendTokenResponse = AuthApiClient.extendToken(configuration, accessToken)
    if (response.isSuccess) {
        onSuccess.invoke(ExtendTokenResult.Success(response.remainTime))
    } else {
        onFailure.invoke(ExtendTokenResult.Failure(WorksError(response.returnCode, response.returnMessage)))
    }
}
