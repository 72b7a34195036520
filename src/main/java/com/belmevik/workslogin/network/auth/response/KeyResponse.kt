/*
 * Describes the server's key reply, with every field nullable and defaulting to null; failures
 * always report error level and never count as authentication failures.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.dt6
import unnamed.FailureLevel

data class KeyResponse(
        val usage: String? = null,
        val key: String? = null,
        @dt6("encryption_type")
        val encryptionType: String? = null,
        val algorithm: String? = null,
        @dt6("key_id") val keyId: String? = null,
        val expired: Boolean? = null,
        val code: String? = null,
        val domain: String? = null,
        val message: String? = null
) : BaseResponse {
    override val failedLevel: FailureLevel get() = FailureLevel.ERROR
    override val isAuthenticationFail: Boolean get() = false

    /**
     * Both conditions must hold: a reply carrying any code, even alongside a key, counts as
     * failed, and so does one with no code and no key.
     */
    override val isSuccess get() = code == null && key != null

    override fun toString(): String {
        return "KeyResponse(usage=$usage, key=$key, encryptionType=$encryptionType, algorithm=$algorithm," +
                " keyId=$keyId, expired=$expired, code=$code, domain=$domain, message=$message)"
    }
}
