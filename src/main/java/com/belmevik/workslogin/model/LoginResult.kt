@file:UseContextualSerialization(LoginSuccessResult::class)

package com.belmevik.workslogin.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.UseContextualSerialization
import unnamed.AccountInfo
import unnamed.LoginSuccessResult

@Serializable
sealed class LoginResult {
    /**
     * account is not encoded (the module's account is a Java class that no serializer knows); the
     * receiver takes the stored account instead (LoginManager.parseLoginResult).
     */
    @Serializable
    data class Success(
        @Transient val account:AccountInfo? = null,
        val mobileLoginType: String?,
        val fidoRegisterEnabled:Boolean?
    ) : LoginResult()

    @Serializable
    data class Cancel(
        val isExplicit:Boolean
    ) : LoginResult()

    @Serializable
    data class Failure(
        val error: Error,
        val loginSuccessResult: LoginSuccessResult? = null
    ) : LoginResult()

    @Serializable
    data class Processing(
        val loginType: LoginType,
        val loginParam: String? = null,
        val countryCode : String? = null
    ) : LoginResult()
}
