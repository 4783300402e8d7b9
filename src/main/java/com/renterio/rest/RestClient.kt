/*
 * Builds Retrofit instances for two base URLs, the API and the auth server, plus a mock variant
 * whose responses come from MockInterceptor. The two real instances share one OkHttpClient, built
 * lazily on first use from provideOkHttpClient, which subclasses may override to adjust the
 * builder before it is built. Every client gets 30-second timeouts, the OAuth refresh
 * authenticator and PlumInterceptor. Only the real client has a disk cache.
 */
package com.renterio.rest

import android.app.Application
import com.renterio.rest.authenticator.PlumOAuthRefreshAuthenticator
import com.renterio.rest.authenticator.PlumSecuredCredentialStorage
import com.renterio.rest.interceptor.MockInterceptor
import com.renterio.rest.interceptor.PlumInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val CONNECT_TIMEOUT = 30L
private const val READ_TIMEOUT = 30L
private const val WRITE_TIMEOUT = 30L
private const val CACHE_DIR = "http_cache"
/**
 * 25 × 1024 × 1024 = 26,214,400 bytes, the size limit passed to the HTTP cache.
 */
private const val TWENTY_FIVE_MEGABYTES = (1024 * 1024 * 25).toLong()

open class RestClient(
    private val authBaseURL: String,
    private val apiBaseURL: String,
    clientID: String,
    grantType: String,
    private val application: Application,
    private val appVersionName: String,
    private val acceptLanguage: String
) {

    // One authenticator instance serves both the real and the mock clients, so token refreshes
    // from either are serialized on the same lock.
    private val authenticator: PlumOAuthRefreshAuthenticator = PlumOAuthRefreshAuthenticator(
        PlumSecuredCredentialStorage(
            clientID,
            grantType
        )
    )

    // Lazy, so the overridable provideOkHttpClient runs only after construction has finished.
    // Every provideRetrofit and provideLoginRetrofit call then reuses this single client and its
    // cache.
    private val okHttpClient: OkHttpClient by lazy {
        provideOkHttpClient().build()
    }

    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(apiBaseURL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()


    fun provideLoginRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(authBaseURL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()


    // Builds a new OkHttpClient, with no cache, on every call instead of reusing okHttpClient.
    fun provideMockRetrofit(response: String): Retrofit = Retrofit.Builder()
        .baseUrl(authBaseURL)
        .client(provideMockOkHttpClient(response).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()


    open fun provideOkHttpClient(): OkHttpClient.Builder {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        clientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        clientBuilder.cache(provideCacheConfig())
        clientBuilder.authenticator(authenticator)
        // Interceptors run in the order they are added, so any interceptor a subclass appends to
        // this builder runs after PlumInterceptor.
        clientBuilder.addInterceptor(PlumInterceptor(appVersionName, acceptLanguage))
        addLoggingTools(clientBuilder)
        return clientBuilder
    }



    private fun provideCacheConfig() =
        Cache(
            File(application.cacheDir, CACHE_DIR),
            TWENTY_FIVE_MEGABYTES
        )



    open fun provideMockOkHttpClient(response: String): OkHttpClient.Builder {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        clientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        clientBuilder.authenticator(authenticator)
        clientBuilder.addInterceptor(PlumInterceptor(appVersionName, acceptLanguage))
        clientBuilder.addInterceptor(MockInterceptor(response))
        addLoggingTools(clientBuilder)
        return clientBuilder
    }

    // No logging tools are attached; the builder is returned unchanged.
    private fun addLoggingTools(clientBuilder: OkHttpClient.Builder) =
        clientBuilder




}
