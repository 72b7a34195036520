/*
 * Pairs a required code with an optional message checked by AuthResponseAware.
 */
package com.belmevik.workslogin.network.auth.response

data class AppToAppCodeResponse(
    override val code: String,
    override val message: String? = null
) : AuthResponseAware
