/*
 * Implements AuthorizeEmailApi by forwarding all eight arguments unchanged to a Retrofit-generated
 * proxy. That proxy is built from RestClient's login Retrofit instance.
 */
package com.renterio.app.features.login.service

import com.renterio.app.features.login.entities.AuthorizeEmailRaw
import com.renterio.rest.RestClient

import retrofit2.Call

class AuthorizeEmailService(retrofit: RestClient) : AuthorizeEmailApi {

    /**
     * lazy creates the proxy on the first request rather than at construction and reuses it
     * afterwards. Kotlin's default lazy mode synchronizes this first initialization.
     */
    private val loginApi: AuthorizeEmailApi by lazy { retrofit.provideLoginRetrofit().create(AuthorizeEmailApi::class.java) }

    override fun getAuthorizeEmailDetails(clientID: String, attribution: String, responseType: String, email: String,
                                          codeChallengeMethod: String, createUser: String, redirectURI: String, codeChallenge: String):
            Call<AuthorizeEmailRaw> = loginApi.getAuthorizeEmailDetails(
            clientID, attribution, responseType, email, codeChallengeMethod,
            createUser, redirectURI, codeChallenge)
}
