package com.naver.whaleclass.data

/**
 * Body of the NLOG token check (POST neoid/app/checkToken).
 */
data class Token(
    val token: String
)
