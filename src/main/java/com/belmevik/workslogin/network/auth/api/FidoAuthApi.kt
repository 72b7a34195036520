/*
 * Declares the Retrofit service for device-bound FIDO2 login: registering a key (challenge, then
 * response), starting authentication, reading or cancelling a pending login request, deleting a
 * device or updating its token, and disconnecting a quick login. Every method is a suspend
 * function, so it must be called from a coroutine. FidoAuthApiClient creates an implementation for
 * each request.
 */
package com.belmevik.workslogin.network.auth.api

import com.belmevik.workslogin.network.auth.response.AuthEmptyResponse
import com.belmevik.workslogin.network.auth.response.DisconnectQuickLoginResponse
import com.belmevik.workslogin.network.auth.response.FidoAuthChallengeResponse
import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import com.belmevik.workslogin.network.auth.response.FidoRegistrationResponseResponse
import com.belmevik.workslogin.network.auth.response.FidoRequestLoginInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.DeleteDeviceRequest
import unnamed.FidoAuthChallengeRequest
import unnamed.FidoRegistrationResponseRequest
import unnamed.UpdateDeviceTokenRequest

interface FidoAuthApi {

    @POST("fido2/v1/reg/challenge")
    @FormUrlEncoded
    suspend fun fido2RegistrationChallenge(
        @Field("serviceCode") serviceCode: String
    ): Response<FidoRegistrationChallengeResponse>


    @POST("fido2/v1/reg/response")
    suspend fun fido2RegistrationResponse(
        @Body request: FidoRegistrationResponseRequest
    ): Response<FidoRegistrationResponseResponse>


    /**
     * The device id travels in the WORKS-Device-Id header, separate from the JSON body.
     */
    @POST("fido2/v1/auth/challenge")
    suspend fun fido2AuthChallenge(
        @Header("WORKS-Device-Id") deviceId: String,
        @Body request: FidoAuthChallengeRequest
    ): Response<FidoAuthChallengeResponse>


    /**
     * Shares its path and query pair with requestLoginInfo; only the HTTP method decides between
     * cancelling and reading the request.
     */
    @DELETE("fido2/auth/req")
    suspend fun cancelRequestFidoLogin(
        @Query("deviceId") deviceId: String,
        @Query("fidoRequestId") fidoRequestId: String
    ): Response<AuthEmptyResponse>

    @GET("fido2/auth/req")
    suspend fun requestLoginInfo(
        @Query("deviceId") deviceId: String,
        @Query("fidoRequestId") fidoRequestId: String
    ): Response<FidoRequestLoginInfoResponse>

    @HTTP(method="DELETE", path="fido2/device", hasBody = true)
    suspend fun fidoDeleteDevice(@Body request: DeleteDeviceRequest)

    /**
     * Like fidoDeleteDevice, this returns Unit, so a failed status is thrown rather than returned.
     */
    @HTTP(method="PUT", path="fido2/device/token", hasBody = true)
    suspend fun fidoUpdateDeviceToken(@Body request: UpdateDeviceTokenRequest)

    /**
     * The quick-login token goes in a header, while token and usage are form fields.
     */
    @POST("api/quick/login/disconnect")
    @FormUrlEncoded
    suspend fun suspendDisconnectQuickLogin(
        @Header("WORKS-Quick-Token") quickLoginToken: String,
        @Field("token") token: String,
        @Field("usage") usage: String
    ): Response<DisconnectQuickLoginResponse>
}
