/*
 * Stamps every request passing through the chain with five client headers: language, API version,
 * viewer, platform and app version. Language and app version come from the constructor, and the
 * rest are fixed strings.
 */
package com.renterio.rest.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class HeadersInterceptor(
    private val appVersionName: String,
    private val acceptLanguage: String
) : Interceptor {

    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val original = chain.request()
        // header() replaces any existing value of the same name, so these values override the same
        // headers set by the caller.
        val requestBuilder = original.newBuilder()
            .header("Accept-Language", acceptLanguage)
            .header("X-API-Version", "2019-01-01")
            .header("X-Client-Viewer", "android")
            .header("X-App-Platform", "android")
            .header("X-App-Version", appVersionName)

        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
