package com.belmevik.workslogin.network.auth.response

/** Answer of `api/auth/v1/2step-login/disconnect/users/{userIdNo}`. */
data class TwoStepDisconnectResponse(
    val code: String? = null,
    val message: String? = null,
)
