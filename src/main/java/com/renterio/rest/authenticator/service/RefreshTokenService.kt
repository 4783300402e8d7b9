/*
 * Implements the refresh-token API by delegating each call to a Retrofit proxy created from the
 * client's login Retrofit.
 */
package com.renterio.rest.authenticator.service

import com.renterio.rest.RestClient
import com.renterio.rest.authenticator.entities.IssueTokenRaw
import retrofit2.Call

class RefreshTokenService(retrofit: RestClient) : RefreshTokenApi {

    /**
     * Lazy, so provideLoginRetrofit is first called on the first refresh.
     */
    private val refreshTokenApi: RefreshTokenApi by lazy {
        retrofit.provideLoginRetrofit().create(RefreshTokenApi::class.java)
    }

    override fun refreshToken(
        grantType: String,
        clientID: String,
        refreshToken: String
    ): Call<IssueTokenRaw> = refreshTokenApi.refreshToken(grantType, clientID, refreshToken)
}
