/*
 * Adds a bearer Authorization header to each request, along with the same five client headers that
 * HeadersInterceptor sets. The token is read from SharedPrefsRepository on every call, so a token
 * stored after login applies from the next request onward.
 */
package com.renterio.rest.interceptor

import com.renterio.sharedprefs.SharedPrefsRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlumInterceptor(
    private val appVersionName: String,
    private val acceptLanguage: String
) : Interceptor, KoinComponent {

    /**
     * by inject() resolves lazily from Koin on first access, so a SharedPrefsRepository definition
     * must be registered before the first request goes out.
     */
    private val sharedPrefsRepository: SharedPrefsRepository by inject()

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val original = chain.request()
        // For example, if "abc" is stored under "token", the header sent is "Authorization: Bearer
        // abc", and it replaces any Authorization header already on the request.
        val requestBuilder = original.newBuilder()
            .header(
                "Authorization", "Bearer " +
                        sharedPrefsRepository.getString("token")
            )
            .header("Accept-Language", acceptLanguage)
            .header(
                "X-API-Version",
                "2019-01-01"
            )
            .header("X-Client-Viewer", "android")
            .header(
                "X-App-Platform",
                "android"
            )
            .header(
                "X-App-Version",
                appVersionName
            )

        return chain.proceed(requestBuilder.build())
    }

}
