/*
 * Counts a response as successful only when both code and description are null or empty.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailedLevel

data class AuthEmptyResponse(
    val code: String? = "",
    val description: String? = ""
) {
    val failedLevel
        get() = FailedLevel.ERROR

    fun isAuthenticationFail(): Boolean {
        return false
    }

    fun isSuccess(): Boolean {
        // A default instance succeeds, but code "E1" with an empty description fails.
        return code.isNullOrEmpty() && description.isNullOrEmpty()
    }

    fun isFailed(): Boolean {
        return !isSuccess()
    }
}
