/*
 * Models the reply listing a user's other login information, where only code "00" succeeds.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

data class OtherLoginUserInfoResponse(
    val code: String,
    val message: String,
    val data: List<String>
) : BaseResponse {
    /**
     * Code "11", meaning the user info was not found, lowers the level to WARN; any other code,
     * such as "99", gives ERROR.
     */
    override val failedLevel
        get() =
            if (code == USER_INFO_NOT_FOUND_CODE) FailureLevel.WARN else FailureLevel.ERROR

    override val isAuthenticationFail: Boolean get() = false
    override val isSuccess get() = SUCCESS_CODE.equals(code)

    override fun toString(): String {
        return "OtherLoginUserInfoResponse(code=$code, message=$message, data=$data)"
    }

    companion object {
        private const val SUCCESS_CODE = "00"
        private const val USER_INFO_NOT_FOUND_CODE = "11"
    }
}
