/*
 * Models the reply to disconnecting another login type, sorting its codes into warning and error
 * levels and offering checks for the two codes that are only warnings.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

data class OtherLoginDisconnectResponse(
        val code: String,
        val message: String,
        val data: String
) : BaseResponse {
    /**
     * Codes "13" and "15" yield WARN; any other code, including "12", "14" and "99", yields ERROR.
     */
    override val failedLevel: FailureLevel get() = when (code) {
        FAIL_NO_OTHER_LOGIN, FAIL_ALREADY_DISCONNECTED -> FailureLevel.WARN
        else -> FailureLevel.ERROR
    }
    override val isAuthenticationFail: Boolean get() = false
    override val isSuccess get() = SUCCESS_CODE.equals(code)

    /**
     * This check and noOtherLoginType compare against the same two codes that failedLevel lowers
     * to WARN.
     */
    val isAlreadyDisconnected get() = code == FAIL_ALREADY_DISCONNECTED

    fun noOtherLoginType() = code == FAIL_NO_OTHER_LOGIN

    override fun toString(): String {
        return "OtherLoginDisconnectResponse(code=$code, message=$message, data=$data)"
    }

    companion object {
        private const val SUCCESS_CODE = "00"
        private const val UNKNOWN_ERROR = "99"
        private const val FAIL_UNVALID_ACCOUNT = "12"
        private const val FAIL_NO_OTHER_LOGIN = "13"
        private const val FAIL_UNVALID_LOGIN_TYPE = "14"
        private const val FAIL_ALREADY_DISCONNECTED = "15"
    }
}
