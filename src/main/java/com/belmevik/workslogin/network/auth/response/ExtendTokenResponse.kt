package com.belmevik.workslogin.network.auth.response

/** Answer of `api/token/expiretime/refresh`; return code "00" is success. */
data class ExtendTokenResponse(
    val returnCode: String = "",
    val returnMessage: String = "",
    val remainTime: String = "",
) {
    val isSuccess: Boolean get() = returnCode == "00"
}
