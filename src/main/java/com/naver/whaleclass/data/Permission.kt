/*
 * Carries domain and tenant ids, a user number and two service-name lists.
 */
package com.naver.whaleclass.data

import java.util.ArrayList

data class Permission (
    val domainId: Int,
    val tenantId: Int,
    val mainServices: ArrayList<String>,
    val subServices: ArrayList<String>,
    val userIdNo: Long
)
