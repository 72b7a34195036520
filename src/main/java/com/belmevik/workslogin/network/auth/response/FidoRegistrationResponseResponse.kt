/*
 * Carries the result code and description of a FIDO registration check.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

/**
 * FIDO 등록 응답 검증 응답
 */
data class FidoRegistrationResponseResponse(
    val code: String?,
    val description: String?
) {
    val failedLevel: FailureLevel
        get() = FailureLevel.ERROR

    /**
     * Fails only if both are non-null and code isn't "200"; a missing field counts as success.
     */
    val isFailed: Boolean
        get() = code != null && description != null && code != "200"

    val isSuccess: Boolean
        get() = !isFailed

    fun isAuthenticationFail(): Boolean {
        return false
    }
}
