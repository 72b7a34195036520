/*
 * Finishes a GSaaS login by calling four endpoints for one location, one after another, and then
 * choosing success or denial on the main dispatcher. Success needs code 200 from both the token
 * check and the profile call, a passing service check on the permission response and a domain
 * status code of "200". On success the cookie string is scanned for two named cookies, which are
 * saved to preferences, and the handler learns whether NEO_SES was found. Otherwise a denial
 * message is set, startGSaas receives false and an error is logged.
 */
package unnamed

import android.util.Log
import com.naver.whaleclass.common.WhaleClassPref
import java.net.HttpCookie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder as AppContext
import unnamed.AppContextHolder2 as LogProvider
import unnamed.getWhaleCookie as getCookie

internal suspend fun CoroutineScope.gsaasLoginFinish(
    model: MainActivityModel,
    gsaasLocation: String,
    startGSaas: (Boolean) -> Unit,
    nonContentTypeStartGSaas: (String?) -> Unit,

    ) {
    // Each async is awaited at once, so the four requests run in sequence, not in parallel. An
    // exception from any request leaves this function before the main-dispatcher block runs.
    val iamServiceDeferred = async { model.api.loginService().gsaasCheckToken(gsaasLocation) }
    val iamServiceResponse = iamServiceDeferred.await()
    val gSassProfileDeferred = async { model.api.service().getGSaasProfile(gsaasLocation) }
    val gSaasProfileResponse = gSassProfileDeferred.await()
    val permissionDeferred = async { model.api.service().checkPermissions(gsaasLocation) }
    val permission = permissionDeferred.await()
    val domainStateCodeDeferred = async { model.api.service().checkDomainState(gsaasLocation) }
    val domainStateCode = domainStateCodeDeferred.await()
    withContext(Dispatchers.Main) {
        val serviceId = BaseModel.hasValidServices(permission)
        // A null body or a null status code compares unequal to "200", so it counts as a failed
        // domain state.
        val state = domainStateCode.body()?.domainStatusCode == "200"
        if (iamServiceResponse.code() == 200 && gSaasProfileResponse.code() == 200 && serviceId && state) {
            // This is null when the header is absent, and it is passed to the handler unchanged.
            val redirectLocation = iamServiceResponse.headers()["returnurl"]
            val result = LoginResultHandler(
                gSaasProfileResponse,
                model,
                nonContentTypeStartGSaas,
                redirectLocation,
                startGSaas
            )
            // The flag becomes true only after a cookie named NEO_SES is stored. The result is
            // invoked with it both when the loop finishes and when it throws, so a failure partway
            // keeps what was found earlier.
            var flag = false
            try {
                val cookieString = getCookie()
                val cookieList: Array<String> =
                    cookieString.split(";").toTypedArray()
                for (c in cookieList) {
                    // A segment that cannot be parsed throws and goes to the catch. Only the first
                    // cookie parsed from each segment is checked.
                    val tmpCookie = HttpCookie.parse(c)
                    if (tmpCookie.size > 0) {
                        if (tmpCookie[0].name == "NEO_SES") {
                            WhaleClassPref(AppContext.context()).gsaasToken = tmpCookie[0].value
                            flag = true
                        }
                        if (tmpCookie[0].name == "WORKS_RE_LOC") {
                            WhaleClassPref(AppContext.context()).worksReLoc = tmpCookie[0].value
                        }
                    }
                }
                result(flag)
            } catch (e: Exception) {
                result(flag)
                ConsoleLog.print(Log.getStackTraceString(e))
                LogProvider.logger().log(
                    LogLevel.ERROR, "null", null, mapOf(
                        "errorCode" to "gsaas cookie parse",
                        "position" to Log.getStackTraceString(e)
                    )
                )
            }
        } else {
            BaseModel.setPermissionDeniedMessage(
                iamServiceResponse.code(),
                gSaasProfileResponse.code(),
                serviceId,
                state
            )
            // On this path the caller learns of the denial only through this false argument.
            startGSaas.invoke(false)
            LogProvider.logger().log(
                LogLevel.ERROR, "GSaaSLoginFinish API response code is not 200", null, mapOf(
                    "errorCode" to "permission is not 200",
                    "position" to "MainActivityModel:gsaasLoginFinish"
                )
            )
        }
    }
}
