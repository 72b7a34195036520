/*
 * Holds a user's profile, where each text field may be null.
 */
package com.naver.whaleclass.data

data class Profile(
    val userId: Int,
    val email: String?,
    val nickName: String?,
    val role: String?,
    val profImageUrl: String?
)
