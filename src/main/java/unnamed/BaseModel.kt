/*
 * Wraps the app's API for session checks, bottom-menu loading and profile loading, and reports
 * every outcome through caller callbacks. checkToken uses a stored whale token if there is one.
 * Otherwise it writes session cookies from stored GSaaS values, runs four server checks off the
 * main thread and reports a single boolean on the main thread. When that check fails, it sets
 * MainActivity.pendingMessage. Menu and profile requests are enqueued with small Callback classes
 * that log failures and turn responses into success or error calls. Shared state lives in
 * preferences, the WebView cookie store and that pending message.
 */
package unnamed

import android.util.Log
import android.webkit.CookieManager
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import com.naver.whaleclass.common.WhaleClassPref
import com.naver.whaleclass.data.BottomNavigationMenuInfo
import com.naver.whaleclass.data.Permission
import com.naver.whaleclass.data.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

open class BaseModel(
    val api: WhiteApi
) {
    /** The model over the app's API holder. */
    constructor() : this(WhaleClassApiHolder.k)

    /**
     * Checks a stored whale token with the server (check-token); onResult runs on the main thread.
     */
    fun checkWhaleToken(token: String, onResult: (isValid: Boolean) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // Valid only when the check call answers HTTP 200; any thrown exception is caught and
            // becomes false, so the callback always runs.
            val isValid = runCatching { api.whale().checkWhaleOnToken().code() == 200 }.getOrDefault(false)
            withContext(Dispatchers.Main) { onResult(isValid) }
        }

    fun checkToken(onResult: (isValid: Boolean) -> Unit, onToken: (token: String, onResult: (isValid: Boolean) -> Unit) -> Job, position: String) {
        // a stored whale token is handed straight to onToken
        var whaleToken = WhaleClassPref(AppContextHolder.context()).whaleToken
        // A stored whale token short-circuits the cookie path entirely: onToken decides validity
        // and is responsible for calling onResult.
        if (whaleToken.isNotEmpty()) {
            onToken(whaleToken, onResult)
            return
        }

        val gSaasToken = WhaleClassPref(AppContextHolder.context()).gSaasToken
        // Without a GSaaS token there is nothing to build cookies from, so the check fails
        // immediately on the calling thread.
        if (gSaasToken.isEmpty()) {
            onResult(false)
            return
        }

        var whaleCookie = getWhaleCookie()

        // make sure the session cookies exist before the API calls
        if (whaleCookie.contains("NEO_SES").not()) {
            CookieManager.getInstance().setCookie(WhaleClassApiHolder.baseUrl(), "NEO_SES=$gSaasToken")
        }

        if (whaleCookie.contains("WORKS_RE_LOC").not()) {
            CookieManager.getInstance().setCookie(WhaleClassApiHolder.baseUrl(), "WORKS_RE_LOC=${WhaleClassPref(AppContextHolder.context()).worksReLoc}")
        }
        // Cookies are read again so the requests below carry any values just written.
        whaleCookie = getWhaleCookie()

        // Any exception thrown by the four calls goes to CheckTokenExceptionHandler, which still
        // reports false, so onResult is called exactly once on either path.
        CoroutineScope(Dispatchers.IO + CheckTokenExceptionHandler(position, onResult)).launch {
            // Each async is awaited before the next starts, so the four requests run one after
            // another, not in parallel.
            val checkToken = async { api.gsaas().gsaasCheckToken(whaleCookie) }.await()
            val profile = async { api.whale().getGSaasProfile(whaleCookie) }.await()
            val checkPermission = async { api.whale().checkPermissions(whaleCookie) }.await()
            val checkDomain = async { api.whale().checkDomainState(whaleCookie) }.await()

            withContext(Dispatchers.Main) {
                val permissionState = hasValidServices(checkPermission)
                val domainState = checkDomain.body()?.domainStatusCode == "200"
                // All four checks must pass. For example, check-token 200, profile 200, valid
                // services, but domainStatusCode "403" gives false and the denial message for an
                // inactive domain.
                if (checkToken.code() == 200 && profile.code() == 200 && permissionState && domainState) {
                    onResult(true)
                } else {
                    setPermissionDeniedMessage(checkToken.code(), profile.code(), permissionState, domainState)
                    onResult(false)
                    LoggerFactory.logger().error(ErrorType.ERROR, "GSaaS CheckToken API response code is not 200", null, mapOf(
                        "errorCode" to "permission is not 200",
                        "position" to "$position:checkToken")
                    )
                }
            }
        }
    }

    private class CheckTokenExceptionHandler(
        private val position: String,
        private val onResult: (isValid: Boolean) -> Unit
    ): CoroutineExceptionHandler {
        /**
         * Returning the CoroutineExceptionHandler key lets the coroutine machinery find this
         * handler in the context.
         */
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        // 알 수 없는 오류에 대한 대응을 하기 위해 핸들러 구현
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler runs on the thread where the failure happened, so logging and the
            // callback are moved to the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Falls back to the full stack trace when the exception has no message.
                val errorMessage = exception.localizedMessage ?: Log.getStackTraceString(exception)
                Logger.e(message = errorMessage)
                LoggerFactory.logger().error(ErrorType.ERROR, "unknown error", exception, mapOf(
                    "errorCode" to "check token",
                    "position" to position)
                )
                onResult(false)
            }
        }
    }

    private class BottomMenuCallback(
        private val callback: (isSuccess: Boolean, menuList: ArrayList<BottomNavigationMenuInfo>?) -> Unit
    ): Callback<ArrayList<BottomNavigationMenuInfo>> {
        override fun onFailure(call: Call<ArrayList<BottomNavigationMenuInfo>>, t: Throwable) {
            LoggerFactory.logger().error(ErrorType.ERROR, "getBottomNavigationMenuInfo fail", t, mapOf(
                "errorCode" to "API 통신 fail",
                "position" to "MainActivityModel"))
            callback.invoke(false, null)
        }

        override fun onResponse(call: Call<ArrayList<BottomNavigationMenuInfo>>, response: Response<ArrayList<BottomNavigationMenuInfo>>) {
            // A 200 with a null body also reports failure, but without a log entry.
            if (response.code() == 200) {
                val responseBody = response.body()
                if (responseBody != null) {
                    callback.invoke(true, responseBody)
                } else {
                    callback.invoke(false, null)
                }
            } else {
                // response is not 200
                LoggerFactory.logger().error(ErrorType.ERROR, "getBottomNavigationMenuInfo API response is not 200", null, mapOf(
                    "errorCode" to "response is not 200",
                    "position" to "MainActivityModel"))
                callback.invoke(false, null)
            }
        }
    }

    // 하단 메뉴 바 정보
    fun loadBottomMenu(callback: (isSuccess: Boolean, menuList: ArrayList<BottomNavigationMenuInfo>?) -> Unit) {
        val cookies = getWhaleCookie()
        // Without cookies the request would carry no session, so failure is reported at once
        // without a network call.
        if (cookies.isEmpty()) {
            callback.invoke(false, null)
            return
        }

        api.mainService().bottomToolbarInfo(cookies).enqueue(BottomMenuCallback(callback))
    }

    // profile 정보 호출
    private class ProfileCallback(
        private val onError: () -> Unit,
        private val onProfile: (profile: Profile) -> Unit
    ) : Callback<Profile> {
        override fun onFailure(call: Call<Profile>, t: Throwable) {
            LoggerFactory.logger().error(ErrorType.ERROR, "getProfile fail", t, mapOf(
                "errorCode" to "API 통신 fail",
                "position" to "SettingFragmentViewModel"))
            onError()
        }

        override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
            // Only a 200 with a non-null body reaches onProfile; every other outcome is logged and
            // ends in onError.
            if (response.code() == 200) {
                val profile = response.body()
                if (profile != null) {
                    onProfile(profile)
                } else {
                    LoggerFactory.logger().error(ErrorType.ERROR, "response body is null", null, mapOf(
                        "errorCode" to "response body is null",
                        "position" to "SettingFragmentViewModel"))
                    onError()
                }
            } else {
                // response is not 200
                LoggerFactory.logger().error(ErrorType.ERROR, "getProfile API response code is not 200", null, mapOf(
                    "errorCode" to "response is not 200",
                    "position" to "SettingFragmentViewModel"))
                onError()
            }
        }

    }
    fun loadProfile(token: String, onProfile: (profile: Profile) -> Unit, onError: () -> Unit) {
        // The "stage" server type takes the profile from the main service's stage endpoint; any
        // other value uses the profile service.
        val profile = if (WhaleClassPref(AppContextHolder.context()).serverType == "stage") {
            api.mainService().getProfileForStage(token)
        } else {
            api.profile().getProfile(token)
        }
        profile.enqueue(ProfileCallback(onError, onProfile))
    }

    fun refreshProfile() {
        // The cookie string itself is passed on as the profile token.
        val token = getWhaleCookie()
        if (token.isEmpty()) {
            return
        }
        // The empty lambdas discard the result, but ProfileCallback still logs any failure.
        loadProfile(token, {}, {})
    }

    companion object {
        // builds the login-denied message shown on the main screen
        fun setPermissionDeniedMessage(
            gsaasCheckTokenApiResponse: Int,
            profileApiResponse: Int,
            services: Boolean,
            domain: Boolean
        ) {

            // The title and description always lead the message, followed by a blank line and one
            // reason.
            val message = "${AppContextHolder.context().getString(R.string.login_svcauth_denied_title)}\n" +
                    AppContextHolder.context().getString(R.string.login_svcauth_denied_alert_desc) +
                    "\n\n"


            // Reasons are checked in a fixed order and only the first failure is shown. For
            // example, check-token 200, profile 500 and bad services gives the login-account
            // reason. If nothing failed, the general login reason is used.
            MainActivity.pendingMessage = message +
                if (gsaasCheckTokenApiResponse != 200) {
                    AppContextHolder.context().getString(R.string.notPermission_login)
                } else if (profileApiResponse != 200) {
                    AppContextHolder.context().getString(R.string.notPermission_loginAccount)
                } else if (!services) {
                    AppContextHolder.context().getString(R.string.notPermission_serviceCode)
                } else if (!domain) {
                    AppContextHolder.context().getString(R.string.notPermission_activeDomain)
                } else {
                    AppContextHolder.context().getString(R.string.notPermission_login)
                }
        }

        fun hasValidServices(
            response: Response<Permission>
        ): Boolean {
            // A missing body counts as no permission.
            val permission = response.body() ?: return false
            val mainService = permission.mainServices.any { it.contains("wclass") }
            // Both lists are matched by substring. For example, mainServices ["wclass"] with
            // subServices ["wclass"] gives false, because "wclass" does not contain
            // "wclass_mobile".
            return permission.subServices.any { it.contains("wclass_mobile") } && mainService
        }
    }
}
