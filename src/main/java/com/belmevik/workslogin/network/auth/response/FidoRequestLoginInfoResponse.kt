/*
 * Describes a pending FIDO login request: the client, place and times it came with and when it
 * expires. Failure means only an empty fidoRequestId, and isValidSession reads sessionStatus as a
 * SessionStatus name.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

/**
 * FIDO 로그인 요청 정보 응답
 */
data class FidoRequestLoginInfoResponse(
    val fidoRequestId: String,
    val sessionNumber: String,
    val loginParam: String,
    val countryCode: String?,
    val requestServiceType: String,
    val clientType: String,
    val browser: String?,
    val os: String,
    val ip: String,
    val city: String,
    val country: String,
    val requestTime: Long,
    val expireAt: Long,
    val sessionStatus: String?
) {
    val failedLevel: FailureLevel
        get() = FailureLevel.ERROR

    val isFailed: Boolean
        get() = fidoRequestId.isEmpty()

    val isSuccess: Boolean
        get() = !isFailed

    fun isAuthenticationFail(): Boolean {
        return false
    }

    /**
     * 세션이 유효한지 확인
     */
    fun isValidSession(): Boolean {
        // A null or empty status falls back to NONE, so the check returns false rather than
        // throwing.
        val status = sessionStatus?.ifEmpty { null } ?: SessionStatus.NONE.value
        // valueOf matches the constant's name, not value; an unknown status such as "EXPIRED"
        // throws IllegalArgumentException.
        return SessionStatus.valueOf(status) == SessionStatus.WAITING
    }

    /**
     * FIDO 세션 상태
     */
    enum class SessionStatus(val value: String) {
        NONE("NONE"),
        WAITING("WAITING"),
        SUCCESS("SUCCESS"),
        CANCELED("CANCELED"),
        LOGIN_COMPLETED("LOGIN_COMPLETED")
    }
}
