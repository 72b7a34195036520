/*
 * Wraps the authentication HTTP endpoints in suspend functions that take a Configuration and build
 * a fresh service on each call. Every public method goes through createAuthApi, which sets up a
 * lenient JSON converter, a client configured from the same Configuration, optional cookies and a
 * host alias, then forwards its arguments to the matching AuthApi method. Some calls run through
 * ApiCallExecutor with their response class, others return the service result directly, and the
 * app-to-app code result is wrapped in its response type by hand. The object holds no fields, so
 * calls can be made in any order.
 */
package com.belmevik.workslogin.network.auth.api

import com.belmevik.workslogin.config.AliceAlias
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.network.auth.model.LoginInterLink
import com.belmevik.workslogin.network.auth.response.AppToAppCodeRequest
import com.belmevik.workslogin.network.auth.response.AppToAppCodeResponse
import com.belmevik.workslogin.network.auth.response.DomainVerifyResponse
import com.belmevik.workslogin.network.auth.response.ExtendTokenResponse
import com.belmevik.workslogin.network.auth.response.KeyResponse
import com.belmevik.workslogin.network.auth.response.LoginAuthInfoResponse
import com.belmevik.workslogin.network.auth.response.LoginInterLinkResponse
import com.belmevik.workslogin.network.auth.response.LogoutResponse
import com.belmevik.workslogin.network.auth.response.OtherLoginDisconnectResponse
import com.belmevik.workslogin.network.auth.response.OtherLoginUserInfoResponse
import com.belmevik.workslogin.network.auth.response.PPPDomainListResponse
import com.belmevik.workslogin.network.auth.response.PublicKeyResponse
import com.belmevik.workslogin.network.auth.response.SupportSnsResponse
import com.belmevik.workslogin.network.auth.response.TwoStepDisconnectResponse
import com.belmevik.workslogin.network.auth.response.TwoStepStatusResponse

import unnamed.ApiCallExecutor
import unnamed.ApiServiceFactory
import unnamed.ClientConfigurator
import unnamed.ParseStrictness
import unnamed.JsonConverter
import unnamed.SerializerBuilder

object AuthApiClient {

    /**
     * Cookies are assigned to the factory only when non-null, so callers that pass none leave the
     * factory's cookie setting untouched. The alias picks the build target and defaults to
     * AUTHAPI, which every caller except getPPPDomainList uses.
     */
    private fun createAuthApi(
        configuration: Configuration,
        cookies: String? = null,
        alias: AliceAlias = AliceAlias.AUTHAPI,
    ): AuthApi = SerializerBuilder()
        .apply { strictness = ParseStrictness.LENIENT }
        .let { JsonConverter(it) }
        .let { ApiServiceFactory(it, configuration, ClientConfigurator(configuration)) }
        .apply { if (cookies != null) this.cookies = cookies }
        .build(alias)
        .create(AuthApi::class.java)

    /**
     * Passes the brand straight through and returns the service's SupportSnsResponse without the
     * executor wrapper.
     */
    suspend fun checkSupportSNSLogin(
        configuration: Configuration,
        brand: String,
    ): SupportSnsResponse =
        createAuthApi(configuration).checkSupportSNSLogin(brand)

    suspend fun disconnect2stepAuth(
        configuration: Configuration,
        userIdNo: Long,

        ): TwoStepDisconnectResponse {
        // The service is built inside the lambda, so both its construction and the request run
        // under ApiCallExecutor.execute, typed by TwoStepDisconnectResponse.
        return ApiCallExecutor(TwoStepDisconnectResponse::class.java).execute {
            createAuthApi(configuration).disconnect2stepAuth(userIdNo = userIdNo)
        }
    }

    /**
     * Cookies are required here and forwarded to createAuthApi. The fixed "Y" is the only argument
     * sent, and the return type is whatever the service declares.
     */
    suspend fun extendToken(configuration: Configuration, cookies: String) =
        createAuthApi(configuration, cookies).extendToken("Y")

    suspend fun get2stepAuthStatus(
        configuration: Configuration,
        userIdNo: Long,
    ): TwoStepStatusResponse {
        // Uses the same executor pattern as disconnect2stepAuth, with userIdNo passed by name.
        return ApiCallExecutor(TwoStepStatusResponse::class.java).execute {
            createAuthApi(configuration).get2stepAuthStatus(
                userIdNo = userIdNo
            )
        }
    }

    suspend fun getAppToAppCode(
        configuration: Configuration,
        state: String,
        cookieString: String,
    ): AppToAppCodeResponse {
        // The state string is wrapped in an AppToAppCodeRequest. The raw service result goes to
        // the AppToAppCodeResponse constructor instead of through ApiCallExecutor.
        return AppToAppCodeResponse(
            createAuthApi(configuration, cookieString)
                .getAppToAppCode(AppToAppCodeRequest(state))
        )
    }

    /**
     * All four strings are forwarded by position, so their order must match getKeyV2 on AuthApi.
     * The result is run through ApiCallExecutor typed as KeyResponse.
     */
    suspend fun getKeyV2(
        configuration: Configuration,
        usage: String,
        encryptionType: String,
        clientPublicKey: String,
        keyId: String,
    ) = ApiCallExecutor(KeyResponse::class.java).execute {
        createAuthApi(configuration).getKeyV2(
            usage,
            encryptionType,
            clientPublicKey,
            keyId
        )
    }

    /**
     * Forwards domainId and userIdNo by position and returns the service result unwrapped.
     */
    suspend fun getLoginAuthInfo(
        configuration: Configuration,
        domainId: Int,
        userIdNo: Long,
    ) = createAuthApi(configuration).getLoginAuthInfo(
        domainId,
        userIdNo,
    )

    /**
     * This is the only call built with the ADMIN alias. Each filter defaults to null and is passed
     * on by name unchanged, so getPPPDomainList(config) sends all four as null.
     */
    suspend fun getPPPDomainList(
        configuration: Configuration,
        count: Int? = null,
        nextCursor: String? = null,
        serviceCode: String? = null,
        connectionStatusCodes: List<String>? = null,
    ) = ApiCallExecutor(PPPDomainListResponse::class.java).execute {
        createAuthApi(
            configuration = configuration,
            alias = AliceAlias.ADMIN,
        ).getPPPDomainList(
            count = count,
            nextCursor = nextCursor,
            serviceCode = serviceCode,
            connectionStatusCodes = connectionStatusCodes,
        )
    }

    /**
     * Needs nothing beyond the configuration, and the result is wrapped by ApiCallExecutor as
     * PublicKeyResponse.
     */
    suspend fun getServerPublicKey(
        configuration: Configuration,
    ) = ApiCallExecutor(PublicKeyResponse::class.java).execute {
        createAuthApi(
            configuration = configuration,
        ).getServerPublicKey()
    }

    /**
     * serviceCode comes from the Configuration, not from loginInterLink. The other four values are
     * copied field by field.
     */
    suspend fun interLink(
        configuration: Configuration,
        loginInterLink: LoginInterLink,
    ) = createAuthApi(configuration).interLink(
        snsCode = loginInterLink.snsCode,
        snsToken = loginInterLink.snsToken,
        usage = loginInterLink.usage,
        serviceCode = configuration.serviceCode,
        language = loginInterLink.language,
    )

    /**
     * Sends the email by name along with the required cookies; the extension below forwards
     * accountName as this email.
     */
    suspend fun logout(
        configuration: Configuration,
        email: String,
        cookies: String,
    ) = createAuthApi(configuration, cookies).logout(
        email = email
    )

    /**
     * Sends the LoginType's code rather than the enum itself, with no cookies.
     */
    suspend fun otherLoginDisconnect(
        configuration: Configuration,
        loginType: LoginType,
        language: String,
    ) = createAuthApi(configuration).disconnect(
        loginType = loginType.code,
        language = language
    )

    /**
     * Forwards userIdNo and deviceId by position, without the executor wrapper.
     */
    suspend fun otherLoginUserInfo(configuration: Configuration, userIdNo: Long, deviceId: String) =
        createAuthApi(configuration).otherLoginUserInfo(
            userIdNo,
            deviceId,
        )

    /**
     * The strings go by position in the order loginParam, deviceId, countryCode, language, so
     * swapping arguments here changes what the service receives.
     */
    suspend fun verifyDomain(
        configuration: Configuration,
        loginParam: String,
        deviceId: String,
        countryCode: String,
        language: String,
    ) = createAuthApi(configuration).verifyDomain(
        loginParam,
        deviceId,
        countryCode,
        language
    )
}

/**
 * Logout of the accounts named (joined by "; "), as LoginManager calls it; the push token is not
 * part of the logout call.
 */
suspend fun AuthApiClient.logout(
    config: Configuration,
    fcmToken: String,
    accountName: String,
    cookies: String = "",
) = logout(configuration = config, email = accountName, cookies = cookies)
