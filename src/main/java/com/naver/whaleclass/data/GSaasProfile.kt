/*
 * Carries one user's profile fields as an immutable value.
 */
package com.naver.whaleclass.data

/**
 * Every field is non-null String, so each must be given at construction.
 */
data class GSaasProfile(
    val userId: String,
    val domainId: String,
    val email: String,
    val privateEmail: String,
    val displayName: String,
    val cellPhone: String,
    val locale: String,
    val timeZone: String,
    val organizationName: String,
    val idNo: String,
)
