package com.renterio.rest.authenticator.service

import com.renterio.rest.authenticator.entities.IssueTokenRaw
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Issues a new access token from a refresh token, on the auth server (RefreshTokenService builds it
 * from RestClient.provideLoginRetrofit).
 */
interface RefreshTokenApi {
    @POST("/token")
    @FormUrlEncoded
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientID: String,
        @Field("refresh_token") refreshToken: String
    ): Call<IssueTokenRaw>
}
