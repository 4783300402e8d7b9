package app.auth.api

import app.network.ApiClientFactory
import com.renterio.rest.authenticator.entities.IssueTokenRaw
import retrofit2.Call

internal class TokenApiImpl(
    retrofit: ApiClientFactory,
) : TokenApi {
    /**
     * The Retrofit TokenApi from the auth Retrofit (ServiceFactory id 0), built once on first use.
     */
    private val tokenApi by lazy { retrofit.createAuthRetrofit().create(TokenApi::class.java) }

    /**
     * The cast holds because the lazy always returns a TokenApi.
     */
    override fun issueToken(
        grantType: String,
        clientID: String,
        refreshToken: String,
    ): Call<IssueTokenRaw?> = (tokenApi as TokenApi).issueToken(grantType, clientID, refreshToken)
}
