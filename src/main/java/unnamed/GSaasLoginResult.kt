package unnamed

import com.naver.whaleclass.data.GSaasProfile
import retrofit2.Response

/**
 * The last step of the GSaaS login, once its four checks have passed: it takes whether the session
 * cookie was found and stored as the token. Without a stored token the GSaaS start is refused;
 * with one, a return URL the token check answered with is opened, else the GSaaS start goes on.
 */
internal fun LoginResultHandler(
    profile: Response<GSaasProfile>,
    model: MainActivityModel,
    nonContentTypeStartGSaas: (String?) -> Unit,
    redirectLocation: String?,
    startGSaas: (Boolean) -> Unit,
): (Boolean) -> Unit = { tokenStored ->
    if (tokenStored && redirectLocation != null) {
        nonContentTypeStartGSaas(redirectLocation)
    } else {
        startGSaas(tokenStored)
    }
}
