/*
 * Shared defaults for responses exposing code and message: success only when code equals "00", so
 * a null code fails; failures report error level.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

interface NewLoginResponseAware : BaseResponse {
    val code: String?
    val message: String?
    override val failedLevel: FailureLevel get() = FailureLevel.ERROR
    override val isAuthenticationFail: Boolean get() = false
    override val isSuccess get() = SUCCESS_CODE.equals(code)

    companion object {
        private const val SUCCESS_CODE = "00"
    }
}
