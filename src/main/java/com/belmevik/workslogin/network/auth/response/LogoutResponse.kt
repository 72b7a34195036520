/*
 * Logout reply that does not implement BaseResponse; only an exact return code of "00" counts as
 * success.
 */
package com.belmevik.workslogin.network.auth.response

data class LogoutResponse(
    val returnCode: String,
    val returnMessage: String
) {
    val isSuccess get() = SUCCESS_CODE.equals(returnCode)
    override fun toString(): String {
        return "LogoutResponse(returnCode=$returnCode, returnMessage=$returnMessage)"
    }

    companion object {
        private const val SUCCESS_CODE = "00"
    }
}
