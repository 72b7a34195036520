@file:JvmName("FidoTokenFetcher")

package unnamed

import com.belmevik.workslogin.model.LoginResult

/**
 * FIDO login for an ID whose domain uses it: the login goes on in FidoAuthActivity (see
 * LoginSubscribeEventCoroutine), which fetches the challenge for this ID and country.
 */
internal suspend fun fetchFidoToken(viewModel: LoginStep1ViewModel, loginParam: String, countryCode: String?) {
    LoginEventBus.emit(LoginResultEvent(LoginResult.Processing(viewModel.loginType, loginParam, countryCode)))
}
