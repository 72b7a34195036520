package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

/** Answer of `api/v1/crypto/public-key`: the server's EC public key (Base64 X.509) and its id. */
data class PublicKeyResponse(
    val publicKey: String? = null,
    val keyId: String? = null,
    val expiresAt: String? = null,
    val code: String? = null,
    val message: String? = null,
) : BaseResponse {
    override val failedLevel: FailureLevel get() = FailureLevel.ERROR
    override val isAuthenticationFail: Boolean get() = false
    override val isSuccess: Boolean get() = code == null && publicKey != null && keyId != null
}
