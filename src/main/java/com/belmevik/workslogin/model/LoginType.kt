/*
 * Login methods with their wire codes, where find maps a code back to its entry.
 */
package com.belmevik.workslogin.model

import kotlinx.serialization.Serializable

@Serializable
enum class LoginType(val code: String) {
    NONE("none"),
    USER_ID("userid"),
    SSO("sso"),
    PHONE("phone"),
    NAVER("naver"),
    LINE("line"),
    FIDO("fido"),
    APP_TO_APP("appToApp"),
    INVITE("invite");

    companion object {
        fun find(code: String?): LoginType {
            // Matching is exact and case-sensitive, so "APPTOAPP", an unknown code or null gives
            // NONE.
            return entries.firstOrNull { it.code == code } ?: NONE
        }
    }
}
