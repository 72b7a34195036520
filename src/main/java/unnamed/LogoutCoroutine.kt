/*
 * Gates an API logout on an optional preprocessor. If the preprocessor's job returns false, a
 * warning is logged and logout stops; otherwise logoutByApi runs with empty callbacks.
 */
package unnamed

// Runs the optional logout preprocessor before logging out through the API
internal suspend fun LoginManager.logoutCoroutine(accountInfo: AccountInfo, logoutAll: Boolean) {
    val preprocessor = logoutPreprocessor
    // A missing preprocessor lets logout go ahead.
    if (preprocessor != null && !preprocessor.job()) {
        val level = LogLevel.WARN
        val tag = LoginManager.TAG
        // A failure while logging is caught and printed, so it cannot escape before the return.
        try {
            if (SdkLogger.isLoggable(level)) {
                SdkLogger.log(level, tag, null, "[WorksLoginSDK] Failed Logout Preprocessor Job.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return
    }

    logoutByApi(
        accountInfo = accountInfo,
        onSuccess = {},
        onFailed = {},
        logoutAll = logoutAll
    )
}
