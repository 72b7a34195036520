package com.belmevik.workslogin.network.auth.response

/** Answer of `sns-login/supportable/{brand}`: the social logins the brand offers. */
data class SupportSnsResponse(
    val supportable: List<String>? = null,
)
