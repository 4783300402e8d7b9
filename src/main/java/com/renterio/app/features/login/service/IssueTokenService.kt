/*
 * Forwards token issue and refresh requests to an IssueTokenApi proxy. The returned Call objects
 * are left unexecuted for the caller to run.
 */
package com.renterio.app.features.login.service

import com.renterio.app.features.login.entities.IssueTokenRaw
import com.renterio.rest.RestClient

import retrofit2.Call

class IssueTokenService(retrofit: RestClient) : IssueTokenApi {

    /**
     * Built once, on first use, from the same provideLoginRetrofit source that
     * AuthorizeEmailService uses.
     */
    private val issueTokenApi: IssueTokenApi by lazy { retrofit.provideLoginRetrofit().create(IssueTokenApi::class.java) }

    override fun issueToken(grantType: String, clientID: String, redirectURI: String, codeVerifier: String, code: String):
            Call<IssueTokenRaw> = issueTokenApi.issueToken(grantType, clientID, redirectURI, codeVerifier, code)

    override fun refreshToken(grantType: String, clientID: String, refreshToken: String): Call<IssueTokenRaw> =
            issueTokenApi.refreshToken(grantType, clientID, refreshToken)

}
