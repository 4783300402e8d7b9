package com.renterio.app.features.login.service

import com.renterio.app.features.login.entities.IssueTokenRaw

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The token endpoint of the login host, as IssueTokenService calls it: the magic link's code is
 * exchanged with the PKCE verifier, or a refresh token for a new pair. Each argument is one form
 * field named by the constants below.
 */
interface IssueTokenApi {

    @FormUrlEncoded
    @POST(TOKEN)
    fun issueToken(
            @Field(GRANT_TYPE) grantType: String,
            @Field(CLIENT_ID) clientID: String,
            @Field(REDIRECT_URI) redirectURI: String,
            @Field(CODE_VERIFIER) codeVerifier: String,
            @Field(CODE) code: String): Call<IssueTokenRaw>

    @FormUrlEncoded
    @POST(TOKEN)
    fun refreshToken(
            @Field(GRANT_TYPE) grantType: String,
            @Field(CLIENT_ID) clientID: String,
            @Field(REFRESH_TOKEN) refreshToken: String): Call<IssueTokenRaw>

    companion object {
        // With a leading slash, Retrofit resolves this against the host root.
        private const val TOKEN = "/token"
        private const val GRANT_TYPE = "grant_type"
        private const val CLIENT_ID = "client_id"
        private const val REDIRECT_URI = "redirect_uri"
        private const val CODE_VERIFIER = "code_verifier"
        private const val CODE = "code"
        private const val REFRESH_TOKEN = "refresh_token"
    }
}
