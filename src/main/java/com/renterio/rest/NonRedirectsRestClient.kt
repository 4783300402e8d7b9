/*
 * Builds the parent's HTTP client with redirect following turned off, so redirect responses are
 * returned as they are. RedirectInterceptor is appended after the inherited interceptors.
 */
package com.renterio.rest

import android.app.Application
import com.renterio.rest.interceptor.RedirectInterceptor
import okhttp3.OkHttpClient

class NonRedirectsRestClient(
    authBaseURL: String,
    apiBaseURL: String,
    clientID: String,
    grantType: String,
    application: Application,
    appVersionName: String,
    acceptLanguage: String
) :
    RestClient(authBaseURL, apiBaseURL, clientID, grantType, application, appVersionName, acceptLanguage) {

    override fun provideOkHttpClient(): OkHttpClient.Builder =
        super.provideOkHttpClient().followRedirects(false)
            .addInterceptor(RedirectInterceptor())
}
