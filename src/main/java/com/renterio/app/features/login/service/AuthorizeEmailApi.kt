/*
 * Declares the Retrofit endpoint that posts an email authorization request as a form-encoded body
 * and returns an unexecuted Call for AuthorizeEmailRaw. Each String parameter becomes one form
 * field, named by a private constant in the companion object.
 */
package com.renterio.app.features.login.service

import com.renterio.app.features.login.entities.AuthorizeEmailRaw

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthorizeEmailApi {

    @FormUrlEncoded
    @POST(LOGIN)
    fun getAuthorizeEmailDetails(
            @Field(CLIENT_ID) clientID: String,
            @Field(ATTRIBUTION) attribution: String,
            @Field(RESPONSE_TYPE) responseType: String,
            @Field(EMAIL) email: String,
            @Field(CODE_CHALLENGE_METHOD) codeChallengeMethod: String,
            @Field(CREATE_USER) state: String,
            @Field(REDIRECT_URI) redirectURI: String,
            @Field(CODE_CHALLENGE) codeChallenge: String): Call<AuthorizeEmailRaw>

    /**
     * The names must be compile-time constants to appear inside annotations. Editing one changes
     * the field name the server receives.
     */
    companion object {
        private const val LOGIN = "/authorize/email"
        private const val CLIENT_ID = "client_id"
        private const val ATTRIBUTION = "attribution"
        private const val RESPONSE_TYPE = "response_type"
        private const val EMAIL = "email"
        private const val CODE_CHALLENGE_METHOD = "code_challenge_method"
        private const val CREATE_USER = "create_user"
        private const val REDIRECT_URI = "redirect_uri"
        private const val CODE_CHALLENGE = "code_challenge"
    }
}
