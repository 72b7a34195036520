/*
 * Retrofit contract for the login and authentication HTTP endpoints, where each suspend function
 * maps to one request built from its path, query, form-field or body annotations. Functions that
 * return a plain response type hand back the converted body, and Retrofit throws for non-2xx
 * replies. Functions that return Response<T> let callers read the status code and error body
 * without catching exceptions. The interface is internal, so it is reached only through a Retrofit
 * instance created inside this module.
 */
package com.belmevik.workslogin.network.auth.api

import com.belmevik.workslogin.network.auth.response.AppToAppCodeRequest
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AuthApi {
    @GET("sns-login/supportable/{brand}")
    suspend fun checkSupportSNSLogin(@Path("brand") brand: String): SupportSnsResponse

    @GET("v2/domains/{loginParam}/verify")
    suspend fun verifyDomain(
        @Path("loginParam") loginParam: String,
        @Query("deviceId") deviceId: String,
        @Query("countryCode") countryCode: String,
        @Query("language") language: String
    ): DomainVerifyResponse

    @GET("api/logintype/userinfo/{userIdNo}")
    suspend fun otherLoginUserInfo(
        @Path("userIdNo") userIdNo: Long,
        @Query("deviceId") deviceId: String
    ): OtherLoginUserInfoResponse

    @GET("v1/domains/{domainId}/users/{userIdNo}/login-info")
    suspend fun getLoginAuthInfo(
        @Path("domainId") domainId: Int,
        @Path("userIdNo") userIdNo: Long
    ): LoginAuthInfoResponse

    /**
     * The header is attached here because this is the only call that sends an object as the
     * request body rather than as form fields.
     */
    @Headers(MIME_TYPE)
    @POST("v1/app-to-app/code")
    suspend fun getAppToAppCode(@Body body: AppToAppCodeRequest): String

    /**
     * The Response wrapper lets the caller check success and status before it uses the key.
     */
    @GET("api/v1/crypto/public-key")
    suspend fun getServerPublicKey(): Response<PublicKeyResponse>

    /**
     * All four query values are non-null, so Retrofit always sends all four parameters on this
     * request.
     */
    @GET("api/v2/encrypt-key")
    suspend fun getKeyV2(
        @Query("usage") usage: String,
        @Query("encryption_type") encryptionType: String,
        @Query("client_public_key") clientPublicKey: String,
        @Query("key_id") keyId: String
    ): Response<KeyResponse>

    @FormUrlEncoded
    @POST("api/otherLogin/disconnect/{loginType}")
    suspend fun disconnect(
        @Path("loginType") loginType: String,
        @Field("language") language: String
    ): OtherLoginDisconnectResponse

    @GET("api/auth/v1/2step-login/status/users/{userIdNo}")
    suspend fun get2stepAuthStatus(@Path("userIdNo") userIdNo: Long): Response<TwoStepStatusResponse>

    @DELETE("api/auth/v1/2step-login/disconnect/users/{userIdNo}")
    suspend fun disconnect2stepAuth(@Path("userIdNo") userIdNo: Long): Response<TwoStepDisconnectResponse>

    /**
     * Retrofit drops any query parameter whose argument is null. The list becomes one repeated
     * connectionStatusCodes parameter per element, so passing all nulls requests the endpoint with
     * no filters.
     */
    @GET("v1.0/external-connection/services")
    suspend fun getPPPDomainList(
        @Query("count") count: Int?,
        @Query("nextCursor") nextCursor: String?,
        @Query("serviceCode") serviceCode: String?,
        @Query("connectionStatusCodes") connectionStatusCodes: List<String>?
    ): Response<PPPDomainListResponse>

    /**
     * The Kotlin parameter is yn but is sent as the setCookieYn form field.
     */
    @FormUrlEncoded
    @POST("api/token/expiretime/refresh")
    suspend fun extendToken(
        @Field("setCookieYn") yn: String
    ): ExtendTokenResponse

    @FormUrlEncoded
    @POST("api/sns/interLink/{snsCode}")
    suspend fun interLink(
        @Path("snsCode") snsCode: String,
        @Field("snsToken") snsToken: String,
        @Field("usage") usage: String,
        @Field("serviceCode") serviceCode: String,
        @Field("language") language: String
    ): LoginInterLinkResponse

    @FormUrlEncoded
    @POST("logout/api/mobile")
    suspend fun logout(@Field("email") email: String): LogoutResponse

    companion object {
        /**
         * It must be a compile-time constant because it is used as an annotation argument in the
         * Headers annotation above.
         */
        private const val MIME_TYPE = "Content-Type: application/json"
    }
}
