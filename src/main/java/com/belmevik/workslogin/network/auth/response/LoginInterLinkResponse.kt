package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

data class LoginInterLinkResponse(
        val code: String,
        val message: String,
        val data: String
) : BaseResponse {
    /**
     * These four codes are account or domain conflicts and are reported at WARN. Any other code
     * that is not "00" is ERROR.
     */
    override val failedLevel: FailureLevel get() = when(code) {
        FAIL_ALREADY_CONNECTED_WORKS_ID,
        FAIL_ALREADY_CONNECTED_SNS_ID,
        FAIL_USE_SSO_DOMAIN,
        FAIL_NOT_USE_LINE_DOMAIN -> FailureLevel.WARN
        else -> FailureLevel.ERROR
    }
    override val isAuthenticationFail: Boolean get() = false
    /**
     * Strings are compared by content, so only the exact text "00" succeeds.
     */
    override val isSuccess get() = SUCCESS_CODE.equals(code)

    override fun toString(): String {
        return "LoginInterLinkResponse(code=$code, message=$message, data=$data)"
    }

    companion object {
        private const val SUCCESS_CODE = "00"

        const val FAIL_ALREADY_CONNECTED_WORKS_ID = "613"  // 이미 연동된 Works ID가 있는 상태에서 또 다른  Works ID 연동을 시도하는 경우
        const val FAIL_ALREADY_CONNECTED_SNS_ID = "612"    // 이미 연동된 SNS ID가 있는 상태에서 또 다른  SNS ID 연동을 시도하는 경우
        const val FAIL_USE_SSO_DOMAIN = "641"              // SSO 사용하는 회원사인 경우
        const val FAIL_NOT_USE_LINE_DOMAIN = "642"         // LINE 사용 허용 않는 회원사인 경우
    }
}
