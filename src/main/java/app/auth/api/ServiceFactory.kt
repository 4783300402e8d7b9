/*
 * Turns a numeric id into one network object on demand. invoke() takes no arguments, as Function0
 * requires, and switches on the id fixed at construction. Ids 0, 6 and 7 get a service from the
 * auth Retrofit, while 1–5, 8 and 9 get one from the API Retrofit. Id 10 gets a client from the
 * factory's builder, and every other id gets an OkHttpClient set up inline. The result is typed
 * Any?, so the caller must cast it to the type its id yields.
 */
package app.auth.api

import accounts.InterestInfoApi
import accounts.InterestTermsApi
import app.linkedaccounts.api.LinkedAccountsUnlinkApi
import app.network.ApiClientFactory
import app.onboarding3.AuthorizeEmailApi
import app.onboarding3.IssueTokenApi
import chat.remote.ChatApi
import com.renterio.rest.interceptor.ConnectivityInterceptor
import com.renterio.rest.interceptor.HeadersInterceptor
import notifications4.NotificationSubscriptionService
import okhttp3.OkHttpClient
import sipp.SippApi
import sipp.SippDocumentsApi
import java.util.concurrent.TimeUnit

/**
 * Creates the service or HTTP client selected by [id] when invoked.
 */
internal class ServiceFactory(
    private val retrofit: ApiClientFactory,
    private val id: Int,
) : Function0<Any?> {
    /**
     * Nothing is cached here: each call repeats the factory calls of the chosen branch.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> retrofit.createAuthRetrofit().create(TokenApi::class.java)
            1 -> retrofit.createApiRetrofit().create(LinkedAccountsUnlinkApi::class.java)
            2 -> retrofit.createApiRetrofit().create(ChatApi::class.java)
            3 -> retrofit.createApiRetrofit().create(InterestInfoApi::class.java)
            4 -> retrofit.createApiRetrofit().create(InterestTermsApi::class.java)
            5 -> retrofit.createApiRetrofit().create(NotificationSubscriptionService::class.java)
            6 -> retrofit.createAuthRetrofit().create(AuthorizeEmailApi::class.java)
            7 -> retrofit.createAuthRetrofit().create(IssueTokenApi::class.java)
            8 -> retrofit.createApiRetrofit().create(SippApi::class.java)
            9 -> retrofit.createApiRetrofit().create(SippDocumentsApi::class.java)
            // Passes the factory's networkHandlerRepository, the same one the inline branch gives
            // ConnectivityInterceptor.
            10 -> retrofit.createClientBuilder(
                networkHandlerRepository = retrofit.networkHandlerRepository,
            ).build()

            else -> {
                // Any id outside 0–10 lands here, negatives included. The builder gets 30, 30 and
                // 60 seconds, then both interceptors in that order.
                val okHttpClientBuilder = OkHttpClient.Builder()
                okHttpClientBuilder.b(30, TimeUnit.SECONDS)
                okHttpClientBuilder.d(30, TimeUnit.SECONDS)
                okHttpClientBuilder.g(60, TimeUnit.SECONDS)
                okHttpClientBuilder.a(ConnectivityInterceptor(retrofit.networkHandlerRepository))
                okHttpClientBuilder.a(
                    HeadersInterceptor(
                        appVersionName = retrofit.apiConfig.appVersionName,
                        acceptLanguage = retrofit.apiConfig.acceptLanguage,
                    )
                )
                okHttpClientBuilder.build()
            }
        }
    }
}
