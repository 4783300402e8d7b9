/*
 * Builds the Retrofit clients for the auth and API base URLs, both backed by one lazily created
 * OkHttp client. That client comes from the open createClientBuilder, which subclasses may extend;
 * it sets timeouts, a disk cache, the OAuth refresh authenticator and two interceptors. Each
 * Retrofit offers the null converter before Moshi, so Retrofit asks it first for every body type,
 * and wraps calls through ResultCallAdapterFactory.
 */
package app.network

import retrofit2.converter.moshi.MoshiConverterFactory
import android.app.Application
import app.callbacks2.FailureCallback
import app.rest.result.ResultCallAdapterFactory
import com.renterio.rest.authenticator.PlumOAuthRefreshAuthenticator
import com.renterio.rest.authenticator.PlumSecuredCredentialStorage
import com.renterio.rest.interceptor.ConnectivityInterceptor
import com.renterio.rest.interceptor.PlumInterceptor
import com.renterio.rest.utils.BigDecimalAdapter
import com.renterio.rest.utils.EnumJsonAdapter
import com.renterio.rest.utils.RestClientConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

open class ApiClientFactory(
    private val apiConfig: ApiConfiguration,
    private val application: Application,
    clientID: String,
    grantType: String,
    private val nullConverterFactory: RestClientConfig,
    private val networkHandlerRepository: FailureCallback
) {
    /**
     * Built once per factory from the client ID and grant type, then attached to the shared OkHttp
     * client.
     */
    private val authenticator: PlumOAuthRefreshAuthenticator = PlumOAuthRefreshAuthenticator(
        PlumSecuredCredentialStorage(clientID, grantType)
    )

    /**
     * Lazy so the open createClientBuilder first runs on first use rather than while this
     * constructor runs; both Retrofits then share one client, along with its cache and
     * authenticator.
     */
    private val okHttpClientLazy: Lazy<OkHttpClient> = lazy { createClientBuilder(networkHandlerRepository).build() }

    private val retrofitLazy: Lazy<Retrofit> = lazy { createAuthRetrofit() }

    /**
     * Takes the callback as a parameter so overrides receive it. Interceptors run in the order
     * added, so the connectivity one runs before the one given the version name and language.
     */
    open fun createClientBuilder(networkHandlerRepository: FailureCallback): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(Cache(File(application.cacheDir, "http_cache"), CACHE_SIZE.toLong()))
            .authenticator(authenticator)
            .addInterceptor(ConnectivityInterceptor(networkHandlerRepository))
            .addInterceptor(PlumInterceptor(
                apiConfig.appVersionName,
                apiConfig.acceptLanguage
            ))
    }

    /**
     * Uses the auth base URL and only the default Moshi adapters; each call builds a new Retrofit,
     * but all of them share the one OkHttp client.
     */
    fun createAuthRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiConfig.authBaseURL)
            .client(okHttpClientLazy.value)
            .addConverterFactory(nullConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(buildMoshi(listOf())))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
    }

    /**
     * Caller factories are added after the defaults, so Moshi consults BigDecimalAdapter and the
     * enum fallback first for the types those handle.
     */
    fun createApiRetrofit(customJsonAdaptersFactories: List<JsonAdapter.Factory>): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiConfig.apiBaseURL)
            .client(okHttpClientLazy.value)
            .addConverterFactory(nullConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(buildMoshi(customJsonAdaptersFactories)))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
    }

    companion object {
        /**
         * 25 MiB, the size limit of the OkHttp disk cache kept under the app cache directory.
         */
        private const val CACHE_SIZE = 25 * 1024 * 1024

        fun buildMoshi(
            customJsonAdaptersFactories: List<JsonAdapter.Factory>
        ): Moshi {
            val builder = Moshi.Builder()
                .add(BigDecimalAdapter)
                .add(EnumJsonAdapter.fallbackFactory)
            customJsonAdaptersFactories.forEach { builder.add(it) }
            return builder.build()
        }
    }
}
