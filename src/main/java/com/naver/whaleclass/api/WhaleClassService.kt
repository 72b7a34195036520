package com.naver.whaleclass.api

import com.naver.whaleclass.data.AccessLog
import com.naver.whaleclass.data.BottomNavigationMenuInfo
import com.naver.whaleclass.data.DeviceUser
import com.naver.whaleclass.data.DomainState
import com.naver.whaleclass.data.GSaasProfile
import com.naver.whaleclass.data.Permission
import com.naver.whaleclass.data.Profile
import com.naver.whaleclass.data.SystemNotice
import com.naver.whaleclass.data.Token
import com.naver.whaleclass.data.WhaleOnInfo

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import unnamed.jj3
import unnamed.wb6

/**
 * Retrofit service whose paths resolve against the base URL of the Retrofit instance that creates
 * it. Callers run the Call-returning methods with execute or enqueue. Suspend methods return
 * Response, so an HTTP error status comes back as a Response to check, not as an exception.
 */
interface WhaleClassService {
    /**
     * 프로파일 정보 로드 API
     * @param cookie NLOG Cookie
     */
    @GET("setting/profile")
    fun getProfile(
        @Header("Cookie") cookie: String
    ): Call<Profile>

    /**
     * 프로파일 정보 로드 API for stage
     * @param cookie NLOG Cookie
     */
    @GET("apiGateway/setting/profile")
    fun getProfileForStage(
        @Header("Cookie") cookie: String
    ): Call<Profile>

    /**
     * NLOG 로그아웃 API
     * @param cookie NLOG Cookie
     */
    @POST("neoid/app/logout")
    fun logout(
        @Header("Cookie") cookie: String
    ): Call<wb6>

    /**
     * 프로파일 정보 프로필 이미지 추출 API
     * @param cookie NLOG Cookie
     */
    @GET
    fun downLoadProfileImage(
        @Header("Cookie") cookie: String,
        @Url url: String
    ): Call<wb6>

    /**
     * NLOG 토큰검증 API
     * @param token 토큰
     */
    @Headers("Content-Type: application/json")
    @POST("neoid/app/checkToken")
    suspend fun checkToken(@Body token: Token): Response<wb6>

    /**
     * NLOG 토큰검증 API
     * @param cookie NLOG Cookie
     */
    @GET("neoid/app/checkToken")
    suspend fun checkToken(@Header("Cookie") cookie: String): Response<jj3>

    /**
     * 웨일온 토큰검증 API
     */
    @GET("check-token")
    suspend fun checkWhaleOnToken(): Response<wb6>

    /**
     * 최신 Android NLOG CookieId 정보 조회 API
     */
    @GET("m")
    fun getNLogCookie(): Call<wb6>

    /**
     * NLOG 접근 시 기록할 접속 로그 API
     * @param cookie NLOG Cookie
     * @param userIdNo userIdNo 로그인 유저 ID
     * @param data 접속 로그 데이터(어떤 기기에서 어떤 버전으로 접속했는지 등)
     */
    @POST("v2/users/{userIdNo}/access-log/app")
    fun sendAccessLog(@Header("Cookie") cookie: String, @Path("userIdNo") userIdNo: String, @Body data: AccessLog): Call<wb6>

    /**
     * 웨일온 정보 조회 API
     * @param cookie NLOG Cookie
     * @param link 조회할 링크
     */
    @GET("apiGateway/whaleon/info")
    fun whaleOnInfo(@Header("Cookie") cookie: String, @Query("link") link: String): Call<WhaleOnInfo>

    /**
     * 모바일 웨일클래스에서 사용할 하단 메뉴 정보를 제공하는 API
     * @param cookie NLOG Cookie
     */
    @GET("apiGateway/app/menu-bar/info")
    fun bottomToolbarInfo(@Header("Cookie") cookie: String): Call<ArrayList<BottomNavigationMenuInfo>>
    
    /**
     * 긴급안내정보 확인 API (앱버전정보 + 긴급안내 공지)
     * @param os os 타입
     */
    @GET("apiGateway/app/update-info")
    fun appUpdate(@Query("os") os: String): Call<ArrayList<SystemNotice>>

    // 사용자 DeviceToken의 제거 혹은 갱신 API
    @Headers("Content-Type: application/json")
    @PUT("apiGateway/device/user")
    fun putDeviceUser(@Header("Cookie") cookie: String, @Body body: DeviceUser): Call<wb6>

    // 사용자 DeviceToken의 제거 혹은 갱신 API
    @DELETE("apiGateway/device/user")
    fun deleteDeviceToken(@Header("Cookie") cookie: String,
                          @Query("deviceToken") token: String): Call<wb6>

    // 사용자 DeviceToken의 제거 혹은 갱신 API
    @DELETE("apiGateway/device/user")
    suspend fun suspendDeleteDeviceToken(@Header("Cookie") cookie: String,
                          @Query("deviceToken") token: String): Response<wb6>

    /**
     * The session travels only in the Cookie header. Check isSuccessful before using the body.
     */
    @Headers("Content-Type: application/json")
    @GET("saas/user/permissions")
    suspend fun checkPermissions(@Header("Cookie") cookie: String): Response<Permission>

    /**
     * body() is null when the status is not successful, so guard before reading the profile.
     */
    @Headers("Content-Type: application/json")
    @GET("saas/user/simple")
    suspend fun getGSaasProfile(@Header("Cookie") cookie: String): Response<GSaasProfile>

    /**
     * Same cookie-only pattern as the other saas/user calls. The result is parsed into
     * DomainState.
     */
    @Headers("Content-Type: application/json")
    @GET("saas/user/domain-state")
    suspend fun checkDomainState(@Header("Cookie") cookie: String): Response<DomainState>

    /**
     * Unlike gsaasCheckToken, this takes no Cookie argument, so the request carries no session
     * header of its own.
     */
    @GET("alpha-check-token")
    suspend fun alphaCheckToken(): Response<wb6>

    /** gsaas API **/
    @GET("v1/browser/token/verify")
    suspend fun gsaasCheckToken(@Header("Cookie") cookie: String): Response<wb6>

    /**
     * Blocking or callback form of suspendGsaasTokenLogout. Both send the same POST, so change
     * them together.
     */
    @POST("v1/browser/token/logout")
    fun gsaasTokenLogout(@Header("Cookie") cookie: String): Call<wb6>

    /**
     * Coroutine variant of gsaasTokenLogout for callers that are already suspending.
     */
    @POST("v1/browser/token/logout")
    suspend fun suspendGsaasTokenLogout(@Header("Cookie") cookie: String): Response<wb6>

    /**
     * Refreshes the token's expire time. It returns a Call, so the caller decides whether to run
     * it synchronously.
     */
    @POST("api/token/expiretime/refresh")
    fun gsaasTokenRefresh(@Header("Cookie") cookie: String): Call<wb6>

    /**
     * 로그인성공을 알리는 api
     * @param cookie nlog cookie
     * */
    @GET("neoid/app/finish")
    fun loginFinish(@Header("Cookie") cookie: String): Call<wb6>
}
