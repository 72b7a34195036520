/*
 * Describes a login request; none of its fields has a default, so all must be passed when it is
 * built.
 */
package com.belmevik.workslogin.network.auth.model

data class FidoLoginRequestInfo(
    val loginParam: String,
    val countryCode: String,
    val requestTime: Long,
    val expireAt: Long,
    val isValidSession: Boolean,
    val sessionNumber: String,
    val osAndBrowser: String,
    val ipAndLocation: String,
)
