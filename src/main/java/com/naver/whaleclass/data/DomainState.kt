/*
 * Holds a domain's descriptive fields as one immutable value, and every field may be null.
 */
package com.naver.whaleclass.data

/**
 * Equality, hashing and copy compare all thirteen fields, and nothing here validates them.
 */
data class DomainState(
    val domainId: String?,
    val tenantId: String?,
    val domain: String?,
    val companyName: String?,
    val instance: String?,
    val joinYmdt: String?,
    val verticalServiceCode: String?,
    val domainStatusCode: String?,
    val testDomain: Boolean?,
    val language: String?,
    val timezone: String?,
    val telephone: String?,
    val ncpMemberNo: String?,
)
