/*
 * Carries the login options for an account; success depends only on both code and description
 * being absent, and failures report error level.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

class LoginAuthInfoResponse(
    val code: String?,
    val description: String?,
    val availableToChangePassword: Boolean,
    val availableLoginTypes: List<String> = arrayListOf(),
) : BaseResponse {
    override val failedLevel: FailureLevel get() = FailureLevel.ERROR
    override val isAuthenticationFail: Boolean get() = false

    override val isSuccess get() = code == null && description == null
}
