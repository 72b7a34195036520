/*
 * Whether a password change is allowed, and which login types are offered.
 */
package com.belmevik.workslogin.model

data class LoginAuthInfo(
    val availablePasswordChange: Boolean,
    val availableLoginTypes: List<LoginType>
)
