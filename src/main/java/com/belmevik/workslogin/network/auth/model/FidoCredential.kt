/*
 * Models a FIDO credential: identifiers and type at the top level, with client data, attestation
 * and transports in the nested Response.
 */
package com.belmevik.workslogin.network.auth.model

data class FidoCredential(
    val rawId: String = "",
    val id: String = "",
    val response: Response,
    val type: String = ""
) {
    data class Response(
        val clientDataJSON: String = "",
        val attestationObject: String = "",
        val transports: MutableList<String> = mutableListOf()
    )
}
