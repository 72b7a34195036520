/*
 * Exposes one suspend function per FidoAuthApi endpoint, taking a Configuration and plain
 * arguments. Each call builds a fresh Retrofit service from that configuration, so nothing is
 * cached or shared between calls. Most calls pass the request lambda to ResponseHandler.execute
 * along with the expected response class. cancelRequestFidoLogin maps the raw Response itself. The
 * device delete and update calls return the service call's result directly, so any exception it
 * throws reaches the caller.
 */
package com.belmevik.workslogin.network.auth.api

import com.belmevik.workslogin.config.AliceAlias
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.network.auth.response.AuthEmptyResponse
import com.belmevik.workslogin.network.auth.response.DisconnectQuickLoginResponse
import com.belmevik.workslogin.network.auth.response.FidoAuthChallengeResponse
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import com.belmevik.workslogin.network.auth.response.FidoRegistrationResponseResponse
import com.belmevik.workslogin.network.auth.response.FidoRequestLoginInfoResponse
import unnamed.ApiProvider
import unnamed.ConfigurationHolder
import unnamed.DeleteDeviceRequest
import unnamed.FidoAuthChallengeRequest
import unnamed.FidoRegistrationResponseRequest
import unnamed.JsonConverter
import unnamed.JsonSettingsBuilder
import unnamed.JsonStrictness
import unnamed.ResponseHandler
import unnamed.UpdateDeviceTokenRequest

object FidoAuthApiClient {

    /**
     * Builds a lenient JSON converter and an ApiProvider for the AUTHAPI alias, then creates the
     * FidoAuthApi implementation from the resulting Retrofit instance. No caller in this object
     * passes cookies.
     */
    private fun createFidoAuthApi(
        configuration: Configuration,
        cookies: String? = null
    ): FidoAuthApi {
        val gson = JsonConverter(
            JsonSettingsBuilder().apply { strictness = JsonStrictness.LENIENT }
        )
        return ApiProvider(
            gson,
            configuration,
            ConfigurationHolder(configuration)
        ).apply {
            // Cookies are assigned only when given, so a null argument leaves the provider's own
            // value unchanged.
            cookies?.let { this.cookies = it }
        }.getRetrofit(AliceAlias.AUTHAPI)
            .create(FidoAuthApi::class.java)
    }


    /** FIDO 등록을 위한 챌린지 요청 */
    suspend fun fido2RegistrationChallenge(
        configuration: Configuration,
        serviceCode: String
    ): FidoRegistrationChallengeResponse {
        // The response class given to ResponseHandler must match the type the lambda's call
        // returns.
        return ResponseHandler(FidoRegistrationChallengeResponse::class.java).execute {
            createFidoAuthApi(configuration).fido2RegistrationChallenge(serviceCode)
        }
    }

    /** FIDO 등록 응답 처리 */
    suspend fun fido2RegistrationResponse(
        configuration: Configuration,
        request: FidoRegistrationResponseRequest
    ): FidoRegistrationResponseResponse {
        return ResponseHandler(FidoRegistrationResponseResponse::class.java).execute {
            createFidoAuthApi(configuration).fido2RegistrationResponse(request)
        }
    }

    /**
     * FIDO 인증 요청
     */
    suspend fun fido2AuthChallenge(
        configuration: Configuration,
        deviceId: String,
        request: FidoAuthChallengeRequest,
    ): FidoAuthChallengeResponse {
        return ResponseHandler(FidoAuthChallengeResponse::class.java).execute {
            createFidoAuthApi(configuration).fido2AuthChallenge(deviceId, request)
        }
    }

    suspend fun cancelRequestFidoLogin(
        configuration: Configuration,
        deviceId: String,
        fidoRequestId: String
    ): AuthEmptyResponse {
        // This call is not wrapped in ResponseHandler, so an exception thrown while sending the
        // request propagates to the caller.
        val response = createFidoAuthApi(configuration).cancelRequestFidoLogin(deviceId, fidoRequestId)

        // On failure, a parsed body is returned if present. Otherwise the status is folded into
        // the result, e.g. a 404 yields AuthEmptyResponse("404", message). On success, any body is
        // ignored and a default AuthEmptyResponse is returned.
        return if(!response.isSuccessful){
            response.body() ?: AuthEmptyResponse(response.code().toString() , response.message())
        } else {
            AuthEmptyResponse()
        }
    }

    suspend fun requestLoginInfo(
        configuration: Configuration,
        deviceId: String,
        fidoRequestId: String
    ): FidoRequestLoginInfoResponse {
        return ResponseHandler(FidoRequestLoginInfoResponse::class.java).execute {
            createFidoAuthApi(configuration).requestLoginInfo(deviceId, fidoRequestId)
        }

    }

    /**
     * 기기에 대한 인증정보를 삭제 요청
     */
    suspend fun fidoDeleteDevice(
        configuration: Configuration,
        deviceId: String
    ) {
        val request = DeleteDeviceRequest(deviceId)
        // The deviceId is wrapped in a DeleteDeviceRequest because the endpoint expects it as a
        // DELETE body, not as a query.
        return createFidoAuthApi(configuration).fidoDeleteDevice(request)
    }

    /**
     * 기기 토큰 업데이트 요청
     */
    suspend fun fidoUpdateDeviceToken(
        configuration: Configuration,
        deviceId: String,
        deviceToken: String
    ) {
        val request = UpdateDeviceTokenRequest(deviceId, deviceToken)
        // Both the id and the new token are sent together in the PUT body.
        return createFidoAuthApi(configuration).fidoUpdateDeviceToken(request)
    }

    /**
     * Quick Login 토큰 연결 해제 요청
     */
    @Throws(Exception::class)
    suspend fun suspendDisconnectQuickLogin(
        configuration: Configuration,
        quickLoginToken: String,
        token: String,
        usage: String,
    ) : DisconnectQuickLoginResponse {
        // Named arguments keep the header token and the form token from being swapped, since both
        // are Strings.
        return ResponseHandler(DisconnectQuickLoginResponse::class.java).execute {
            createFidoAuthApi(configuration).suspendDisconnectQuickLogin(
                quickLoginToken = quickLoginToken,
                token = token,
                usage = usage
            )
        }
    }
}
