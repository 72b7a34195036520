package com.belmevik.workslogin.network.auth.response

/** Answer of `v1.0/external-connection/services`: the institutions a PPP user picks from. */
data class PPPDomainListResponse(
    val services: List<Service> = emptyList(),
) {
    data class Service(
        val serviceName: String? = null,
        val mailDomain: String? = null,
    )
}
