/*
 * Holds a FIDO authentication challenge from the server; defaults let missing fields read as
 * empty, zero or an empty list. The outcome depends only on errorMessage, not on code or status.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

/**
 * FIDO 인증 챌린지 응답
 */
data class FidoAuthChallengeResponse(
    val code: String?,
    val description: String?,
    val status: String = "",
    val errorMessage: String?,
    val sessionId: String = "",
    val challenge: String = "",
    val timeout: Double = 0.0,
    val rpId: String = "",
    val allowCredentials: List<AllowCredential> = arrayListOf(),
    val userVerification: String = ""
) {
    val failedLevel: FailureLevel
        get() = FailureLevel.ERROR

    /**
     * A null or empty errorMessage counts as success, so errorMessage = "" gives isFailed false.
     */
    val isFailed: Boolean
        get() = errorMessage?.isNotEmpty() ?: false

    val isSuccess: Boolean
        get() = !isFailed

    fun isAuthenticationFail(): Boolean {
        return false
    }

    /**
     * 허용된 자격 증명 모델
     */
    data class AllowCredential(
        val type: String = "",
        val id: String = "",
        val transports: List<String> = arrayListOf()
    )
}
