/*
 * Holds a required code and message and implements NewLoginResponseAware.
 */
package com.belmevik.workslogin.network.auth.response

data class DisconnectQuickLoginResponse(
    override val code: String,
    override val message: String,
) : NewLoginResponseAware {

}
