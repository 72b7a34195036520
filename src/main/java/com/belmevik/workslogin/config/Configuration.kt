/*
 * Holds the settings for the login module: service and client identifiers, the server phase and
 * product, and optional join, FIDO and callback options. A few derived flags are read from these
 * values.
 */
package com.belmevik.workslogin.config

import unnamed.NaverLoginClientInfo

data class Configuration(
    val serviceCode: String, // 서비스 코드
    val userAgent: String, // Client User-Agent Header
    val userAgentForWebView: String, // WebView User-Agent Header
    val appType: String, // App Type
    var deviceId: String?, // 디바이스의 고유 ID
    var mdmCode: String?, // MDM code
    var naverLoginClientInfo: NaverLoginClientInfo? = null,
    var accountType: String, // Account Type
    val phase: Phase, // domain(API 서버) 환경
    val product: Product,
    var joinInfo: JoinInfo? = null,
    var canUseFido: Boolean = false, // Fido service enable config
    val callbackURLScheme: String? = null,
) {
    enum class Phase {
        ALPHA,
        STAGE,
        REAL,
        CB,
        ;
    }

    enum class Product {
        NW,
        LW,
        GOV,
        NCS,
        PPP,
        ;
    }

    /**
     * True only when serviceCode matches this exact string.
     */
    val isWhale: Boolean get() = serviceCode == "whaleclass_app"

    /**
     * Every product except GOV supports shared accounts.
     */
    val supportShareAccount: Boolean
        get() = product != Product.GOV

    companion object {
        /**
         * A default instance with blank strings, null IDs, the ALPHA phase and the LW product.
         */
        val emptyConfig = Configuration(
            serviceCode = "",
            userAgent = "",
            userAgentForWebView = "",
            appType = "",
            deviceId = null,
            mdmCode = null,
            accountType = "",
            phase = Phase.ALPHA,
            product = Product.LW,
        )
    }
}
