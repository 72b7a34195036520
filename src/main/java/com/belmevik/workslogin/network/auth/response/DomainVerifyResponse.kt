package com.belmevik.workslogin.network.auth.response

/**
 * Answer of `v2/domains/{loginParam}/verify`: how the given ID signs in. Code "00" is success; any
 * other code is a failure, described by the phone-login resource when the ID was a phone number.
 */
data class DomainVerifyResponse(
    override val code: String? = null,
    override val message: String? = null,
    val isMailDomain: Boolean = false,
    val useSsoLogin: Boolean = false,
    val useFidoLogin: Boolean = false,
    val isTempId: Boolean? = null,
    val usePhoneWithTempId: Boolean = false,
    val tempLoginResource: TempLoginResource? = null,
    val phoneLoginResource: PhoneLoginResource? = null,
) : NewLoginResponseAware {
    override val isFailed: Boolean get() = !code.isNullOrEmpty() && !isSuccess

    data class TempLoginResource(
        val phoneNo: String? = null,
        val countryCode: String? = null,
    )

    data class PhoneLoginResource(
        val isSuccess: Boolean = false,
        val data: String = "",
        val message: String? = null,
    )
}
