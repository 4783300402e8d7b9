/*
 * Builds the same clients as ApiClientFactory, but with OkHttp's own redirect following turned
 * off.
 */
package app.network

import android.app.Application
import app.callbacks2.FailureCallback
import com.renterio.rest.interceptor.RedirectInterceptor
import com.renterio.rest.utils.RestClientConfig
import okhttp3.OkHttpClient

class NoRetryApiClientFactory(
    apiConfig: ApiConfiguration,
    application: Application,
    clientID: String,
    grantType: String,
    nullConverterFactory: RestClientConfig,
    networkHandlerRepository: FailureCallback
) : ApiClientFactory(
    apiConfig,
    application,
    clientID,
    grantType,
    nullConverterFactory,
    networkHandlerRepository
) {
    /**
     * Extends the base builder, so timeouts, cache, authenticator and the earlier interceptors
     * stay, and RedirectInterceptor runs after them. The shared lazy client is built from this
     * override.
     */
    override fun createClientBuilder(networkHandlerRepository: FailureCallback): OkHttpClient.Builder {
        return super.createClientBuilder(networkHandlerRepository)
            .followRedirects(false)
            .addInterceptor(RedirectInterceptor())
    }
}
