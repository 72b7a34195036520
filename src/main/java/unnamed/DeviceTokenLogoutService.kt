/*
 * Wraps two suspend network calls used at logout: removing the stored device token from the server
 * and ending the Gsaas session. A failure in either call is logged, and each outcome is reported
 * through the callback objects passed in. deleteToken and logout just forward to the longer-named
 * methods. Exceptions thrown by the service calls are not caught here, so in that case no callback
 * runs.
 */
package unnamed

import com.naver.whaleclass.common.WhaleClassPref
import java.net.HttpURLConnection

class DeviceTokenLogoutService(wi: WhaleClassApiHolder) : BaseModel(wi) {

    /** [deleteDeviceToken] under the name the settings screen's logout calls. */
    suspend fun deleteToken(organization: String, callback: DeleteTokenCallback) =
        deleteDeviceToken(organization, callback)

    /** [logoutGsaas] under the name the settings screen's logout calls. */
    suspend fun logout(organization: String, listener: LogoutListener, handler: LogoutErrorHandler) =
        logoutGsaas(organization, listener, handler)

    /**
     * delete device token
     */
    suspend fun deleteDeviceToken(organization: String, callback: DeleteTokenCallback) {
        val pref = WhaleClassPref(AppContextHolder.getContext())
        val token = pref.firebaseToken
        // Without a stored token there is nothing to delete, so the caller is released without any
        // request.
        if (token == null) {
            callback.invoke()
            return
        }

        val response = ApiClient.getWhaleClassService().suspendDeleteDeviceToken(organization, token)
        if (response.isSuccessful) {
            // A 2xx other than 200, for example 204, is only logged, and the caller still
            // continues.
            if (response.code() != HttpURLConnection.HTTP_OK) {
                val errorMessage = response.errorBody()?.string()
                val message = StringFormatter.format("delete device token API ", errorMessage)
                LoggerProvider.getAppLogger().log(
                    LogLevel.ERROR,
                    message,
                    null,
                    mapOf("errorCode" to "response is not 200", "position" to "MainActivityViewModel")
                )
            }
        } else {
            LoggerProvider.getAppLogger().log(
                LogLevel.ERROR,
                "delete device token fail",
                null,
                mapOf("errorCode" to "API 통신 fail", "position" to "MainActivityViewModel")
            )
        }
        // Runs after success, a non-200 code or an HTTP failure alike, so the caller proceeds
        // whatever the outcome.
        callback.invoke()
    }

    /**
     * logout gsaas logout
     */
    suspend fun logoutGsaas(
        organization: String,
        listener: LogoutListener,
        handler: LogoutErrorHandler
    ) {
        val response = ApiClient.getGsaasService().suspendGsaasTokenLogout(organization)

        if (response.isSuccessful) {
            // Only 204 counts as a completed logout; any other 2xx, such as 200, goes to the error
            // handler.
            if (response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
                LoggerProvider.getAppLogger().log(
                    LogLevel.ERROR,
                    "gsaasLogout API response is not 204",
                    null,
                    mapOf("errorCode" to "response is not 204", "position" to "SettingFragmentViewModel")
                )
                handler.invoke()
                return
            }
            listener.invoke()

        } else {
            LoggerProvider.getAppLogger().log(
                LogLevel.ERROR,
                "gsaasLogout API fail",
                null,
                mapOf("errorCode" to "API 통신 fail", "position" to "SettingFragmentViewModel")
            )
            // Exactly one of listener or handler runs on every path that returns normally.
            handler.invoke()
        }

    }
}
