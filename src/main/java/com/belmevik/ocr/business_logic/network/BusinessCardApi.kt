/*
 * Declares the Retrofit endpoint that posts a business card image as multipart data and gets the
 * parsed card back. The companion builds one shared OkHttp client with 15-second timeouts and an
 * auth interceptor, and createApi joins it to a base URL picked from the configured phase.
 */
package com.belmevik.ocr.business_logic.network

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import unnamed.AuthInterceptor
import unnamed.BusinessCardParseResponse
import unnamed.OcrConfig
import unnamed.OcrServer
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient

interface BusinessCardApi {

    @Multipart
    @POST("v2/name-cards/parse")
    suspend fun parse(
        @Query("reason") reason: String,
        @Part image: MultipartBody.Part
    ): Response<BusinessCardParseResponse>

    companion object {

        // Built once, when the companion first loads, so the three key values are read from
        // OcrConfig at that moment; the config must be ready before first use.
        val client: OkHttpClient = OkHttpClient.Builder().run {
            connectTimeout(15000L, TimeUnit.MILLISECONDS)
            readTimeout(15000L, TimeUnit.MILLISECONDS)
            interceptors().add(
                AuthInterceptor(
                    OcrConfig.Holder.instance.keyId(),
                    OcrConfig.Holder.instance.accessKey(),
                    OcrConfig.Holder.instance.secretKey()
                )
            )
            build()
        }

        fun createApi(): BusinessCardApi {
            // Unknown phases fall back to the alpha server
            val baseUri = when (OcrConfig.Holder.instance.phase()) {
                "REAL" -> OcrServer.REAL.baseUrl
                "STAGE" -> OcrServer.STAGE.baseUrl
                else -> OcrServer.ALPHA.baseUrl
            }
            // Each call builds a new Retrofit but reuses the shared client, and Gson turns the
            // body into the response type.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUri)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(BusinessCardApi::class.java)
        }
    }

}
